/*
 * Runnable that does one of three jobs on a connection, selected by kind. Kind 0 hands a kind-1
 * task to the connection's scheduler; kind 1, under the connection lock, checks that a pending
 * path migration is still current and either fails it on timeout or schedules a
 * ValidationTimeoutTask 10 seconds later. The public five-argument constructor sets kind 2, which
 * opens a native QUIC group on a path and sends timed echo probes until the path is judged stable,
 * the time budget runs out or a check fails, recording progress in probeDiagnostics. Fields path
 * and config hold different types depending on kind.
 */
package unnamed;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;

import net.zenleria.safeconnector.NativeQuicGroup;

public final class QuicProbeTask implements Runnable {
    /**
     * Selects the branch of run: 0 and 1 handle path migration, and any other value runs the
     * probe.
     */
    public final int kind;
    public final NetworkConnection connection;
    /**
     * Holds a PathInfo for the probe, and the peer NetworkConnection for kinds 0 and 1; run casts
     * it to match.
     */
    public final Object path;
    public final long generation;
    /**
     * Holds a ProbeConfig for the probe, and a PathState for kinds 0 and 1.
     */
    public final Object config;
    /**
     * For the probe, decides whether the path's seed value goes into the hello token; kinds 0 and
     * 1 pass it on as a flag.
     */
    public final boolean useSeed;

    public QuicProbeTask(NetworkConnection connection, PathInfo path, ProbeConfig config, long generation, boolean useSeed) {
        this.kind = 2;
        this.connection = connection;
        this.path = path;
        this.config = config;
        this.generation = generation;
        this.useSeed = useSeed;
    }

    @Override
    public final void run() {
        try {
            switch (this.kind) {
                case 0 -> {
                    NetworkConnection peer = (NetworkConnection) this.path;
                    long expectedGeneration = this.generation;
                    PathState expectedState = (PathState) this.config;
                    boolean isProxy = useSeed;
                    try {
                        // Runs kind 1 on the scheduler instead of inline; a rejected or failing
                        // submission is swallowed, so nothing is reported.
                        connection.scheduler.execute(new QuicProbeTask(connection, peer, expectedGeneration, expectedState, isProxy, 1));
                    } catch (Throwable ignored) {
                    }
                }
                case 1 -> {
                    NetworkConnection peer = (NetworkConnection) this.path;
                    long expectedGeneration = this.generation;
                    PathState expectedState1 = (PathState) this.config;
                    boolean isProxy1 = useSeed;
                    NetworkConnection proxy = connection;
                    // The task acts only if the connection is open and not closing, the peer still
                    // occupies lane 3, the generation matches pendingGeneration and the migration
                    // for this state is still pending; otherwise it does nothing.
                    synchronized (proxy.lock) {
                        if (!proxy.lifecycle.closed && !proxy.closing.get() && proxy.lanes.get(3) == peer && expectedGeneration == proxy.pendingGeneration && proxy.migrations.isPending(expectedState1)) {
                            // A timed-out migration fails the peer with a SocketTimeoutException;
                            // otherwise a ValidationTimeoutTask is scheduled 10 seconds later.
                            if (proxy.migrations.hasTimedOut(expectedState1)) {
                                peer.failWith("path_migration", new SocketTimeoutException("QUIC path validation"));
                                peer.reportEvent("quic_path_validation_timeout");
                            } else {
                                proxy.scheduler.schedule(new ValidationTimeoutTask(proxy, peer, expectedGeneration, isProxy1), 10L, TimeUnit.SECONDS);
                            }
                        }
                    }
                }
                default -> {
                    NetworkConnection proxy = connection;
                    PathInfo selectedPath = (PathInfo) this.path;
                    ProbeConfig config = (ProbeConfig) this.config;
                    long generation = this.generation;
                    boolean useProxy = useSeed;
                    Future scheduledFuture = null;
                    NativeQuicGroup group = null;
                    try {
                        try {
                            // A path that is no longer live is dropped before any native group is
                            // created; the CancellationException is caught below like any other
                            // probe error.
                            if (!proxy.pathRegistry.isLive(selectedPath)) {
                                throw new CancellationException();
                            }
                            // Bind QUIC group to the selected path
                            group = (NativeQuicGroup) proxy.nativeBinder.invoke(Boolean.TRUE, Boolean.FALSE, config.seed);
                            Tunnel tunnel = proxy.lifecycle;
                            try {
                                // The closed check and the activeGroup registration happen
                                // together under the tunnel's monitor; if the tunnel is already
                                // closed, the new group is closed and the error goes to the outer
                                // catch.
                                synchronized (tunnel) {
                                    if (tunnel.closed) {
                                        throw new IllegalStateException("Tunnel closed");
                                    }
                                    proxy.activeGroup = group;
                                }
                            } catch (Exception registerError) {
                                try {
                                    group.close();
                                } catch (Throwable ignored) {
                                }
                                throw registerError;
                            }
                            // Persistent paths get a PathNetworkRequester scheduled 15 seconds
                            // out; the finally block cancels it if the probe ends first.
                            if (selectedPath.persistent) {
                                scheduledFuture = proxy.scheduler.schedule(new PathNetworkRequester(10, group), 15L, TimeUnit.SECONDS);
                            }

                            group.open();
                            // Liveness and generation are checked again after open, since either
                            // can change while it runs.
                            if (!proxy.pathRegistry.isLive(selectedPath) || generation != proxy.currentGeneration) {
                                throw new CancellationException();
                            }
                            proxy.probeDiagnostics.put("quicProbeState", "observing");
                            QuicProbeStats stats = new QuicProbeStats();
                            stats.replyDelays = new ArrayList<>(32);
                            Long seed;
                            if (useProxy) {
                                seed = selectedPath.seedValue;
                            } else {
                                seed = null;
                            }
                            // The hello token must come back byte for byte; any difference fails
                            // the probe.
                            byte[] helloPayload = QuicProbeStats.buildProbeToken(proxy.probeToken, config, seed);
                            if (!Arrays.equals(group.exchange(helloPayload), helloPayload)) {
                                throw new IllegalArgumentException("Failed requirement.");
                            }
                            // startMs anchors the send schedule and the elapsed-time limits below.
                            long startMs = ((Number) proxy.clock.get()).longValue();
                            // Fast mode allows up to 32 rounds spaced 500 ms apart; normal mode
                            // allows 24 rounds spaced 1000 ms apart.
                            int retryCount = (config.fast) ? 32 : 24;
                            for (int round = 1; round <= retryCount; ++round) {
                                if (proxy.lifecycle.closed || proxy.closing.get()) {
                                    throw new CancellationException();
                                }
                                if (generation != proxy.currentGeneration || !proxy.pathRegistry.isLive(selectedPath)) {
                                    throw new CancellationException();
                                }
                                // Sleeps until the round's slot, startMs + (round - 1) × interval,
                                // so rounds keep a fixed cadence; for example, round 3 in fast
                                // mode is due at startMs + 1000, and if the clock reads startMs +
                                // 700 the task sleeps 300 ms. A late round is sent at once.
                                long waitMs = (round - 1) * (config.fast ? 500L : 1000L) + startMs - ((Number) proxy.clock.get()).longValue();
                                if (waitMs > 0L) {
                                    Thread.sleep(waitMs);
                                }
                                byte[] pingPayload = QuicProbeStats.buildPaddingProbe(round);
                                long sendTimeMs = ((Number) proxy.clock.get()).longValue();
                                try {
                                    boolean echoOk = Arrays.equals(group.exchange(pingPayload), pingPayload);
                                    if (!echoOk) {
                                        throw new IllegalArgumentException("Failed requirement.");
                                    }
                                    long roundTripMs = ((Number) proxy.clock.get()).longValue() - sendTimeMs;
                                    // The round trip runs from just before the exchange to just
                                    // after its echo is checked.
                                    stats.recordReply(roundTripMs);
                                } catch (Exception exchangeError) {
                                    // A lost reply still counts towards the statistics
                                    stats.recordReply(null);
                                    // Statistics are flushed before rethrowing so the failed round
                                    // shows in diagnostics.
                                    proxy.probeDiagnostics.putAll(stats.toStatsMap());
                                    throw exchangeError;
                                }
                                if (!proxy.pathRegistry.isLive(selectedPath)) {
                                    throw new CancellationException();
                                }
                                proxy.probeDiagnostics.putAll(stats.toStatsMap());
                                // Stability is judged only while this run's generation is current;
                                // a stable path stores the seed used (0 when seeds are off) and
                                // the qualification time, notifies the connection and ends the
                                // loop.
                                if (generation == proxy.currentGeneration) {
                                    boolean stable = stats.isPathStable(((Number) proxy.clock.get()).longValue() - startMs, config.fast);
                                    if (stable) {
                                        proxy.lastSeed = useProxy ? selectedPath.seedValue : 0L;
                                        proxy.lastQualifiedAt = ((Number) proxy.clock.get()).longValue();
                                        proxy.probeDiagnostics.put("quicProbeState", "qualified");
                                        proxy.notifyQualified();
                                        break;
                                    }
                                }
                                long elapsedMs = ((Number) proxy.clock.get()).longValue() - startMs;
                                boolean keepGoing = (config.fast) ? elapsedMs <= 15000L : elapsedMs <= 30000L;
                                if (!keepGoing) break;
                            }
                        } catch (Exception probeError) {
                            // Errors, including the CancellationExceptions thrown above, are
                            // reported only for an open tunnel, the current generation and a
                            // still-live path, so stale runs end silently. Reporting turns off
                            // promotion draining and copies the error's description into keys
                            // prefixed quicProbe_.
                            if (!proxy.lifecycle.closed && generation == proxy.currentGeneration && proxy.pathRegistry.isLive(selectedPath)) {
                                FlowRouter router = proxy.flowRouter;
                                if (router != null) {
                                    router.setPromotionDraining(false);
                                }
                                proxy.probeDiagnostics.put("quicProbeState", "unavailable");
                                for (Map.Entry entry : (Set<Map.Entry>) StateFlows.describe(probeError, "quic", "handshake", 3).toMap()
                                        .entrySet()) {
                                    String key = (String) entry.getKey();
                                    String value = (String) entry.getValue();
                                    proxy.probeDiagnostics.put("quicProbe_" + key, value);
                                }
                            }
                        }
                    } finally {
                        // Runs on every exit: cancels the pending requester, closes the group,
                        // clears activeGroup only if it still holds this run's group, releases the
                        // path and clears the probing flag.
                        if (scheduledFuture != null) {
                            scheduledFuture.cancel(false);
                        }
                        if (group != null) {
                            group.close();
                        }
                        if (proxy.activeGroup == group) {
                            proxy.activeGroup = null;
                        }
                        proxy.pathRegistry.release(selectedPath);
                        proxy.probing.set(false);
                        // Start a new probe if the generation changed during this run
                        if (generation != proxy.currentGeneration && !proxy.lifecycle.closed) {
                            proxy.restartProbe();
                        }
                    }
                }
            }
        } catch (Throwable thrown) {
            // rethrowUnchecked never returns; the throw only ends this path for Java's flow
            // checks, so checked throwables leave run unwrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Builds a kind-0 or kind-1 migration task, storing the peer in path and the expected
     * PathState in config.
     */
    public QuicProbeTask(NetworkConnection connection, NetworkConnection path, long generation, PathState config, boolean useSeed, int kind) {
        this.kind = kind;
        this.connection = connection;
        this.path = path;
        this.generation = generation;
        this.config = config;
        this.useSeed = useSeed;
    }

    // Rethrows any throwable, checked or not, without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
