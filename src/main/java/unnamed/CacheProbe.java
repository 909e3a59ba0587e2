package unnamed;

import java.net.URI;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import okhttp3.ConnectionPool;
import okhttp3.Dispatcher;
import okio.BufferedSource;

import org.json.JSONObject;

public final class CacheProbe implements Callable {
   public final Object lock;
   public final TimeTransport baseClient;
   public final String host;
   public final TickSource clock;
   public final int attempt;
   public final String url;
   public final ConcurrentHashMap.KeySetView activeCalls;
   public final long deadlineNanos;
   public final long startNanos;
   public final AtomicLong totalNanos;
   public final LinkedHashSet threads;
   public final ProbeScope scope;
   public final ProbeState state;
   public final LinkedBlockingQueue results;
   public final ResultRef winner;

   /**
    * Keeps the references as given, so the lock, sets, queue, counter and holders are shared with
    * the caller rather than copied.
    */
   public CacheProbe(Object lock, TimeTransport baseClient, String host, TickSource clock, int attempt, String url,
         ConcurrentHashMap.KeySetView activeCalls, long deadlineNanos, long startNanos, AtomicLong totalNanos,
         LinkedHashSet threads, ProbeScope scope, ProbeState state, LinkedBlockingQueue results, ResultRef winner) {
      this.lock = lock;
      this.baseClient = baseClient;
      this.host = host;
      this.clock = clock;
      this.attempt = attempt;
      this.url = url;
      this.activeCalls = activeCalls;
      this.deadlineNanos = deadlineNanos;
      this.startNanos = startNanos;
      this.totalNanos = totalNanos;
      this.threads = threads;
      this.scope = scope;
      this.state = state;
      this.results = results;
      this.winner = winner;
   }

   @Override
   public final Object call() {
      // The thread is added under lock here and removed under lock in the finally block, so
      // threads holds exactly the threads currently inside call.
      Thread thread = Thread.currentThread();
      synchronized (lock) {
         threads.add(thread);
      }

      // Starts as false and receives the interceptor once it is built, so the finally block has
      // something to pass to the counter update even when setup fails early.
      ResultRef interceptorRef = new ResultRef(false);
      HttpCall call = null;
      TimeTransport client = null;

      try {
         // Each ensureActive check sits before a costlier step; anything it throws lands in the
         // outer catch, which queues a failure only while the race is still open.
         ProbeChecks.ensureActive(scope, lock, state);
         LongHolder connectedAt = new LongHolder();
         TimingInterceptor interceptor = new TimingInterceptor(baseClient, Objects.requireNonNull(host), clock,
               new ScopedLambda(7, scope), attempt);
         interceptorRef.value = interceptor;
         TransportBuilder builder = baseClient.newBuilder();
         builder.base.followRedirects(false);
         builder.base.followSslRedirects(false);
         builder.base.connectionPool(new ConnectionPool());
         builder.base.dispatcher(new Dispatcher());
         builder.interceptor = interceptor;
         TimestampListener listener = new TimestampListener(connectedAt, clock);
         builder.base.eventListenerFactory(new ListenerFactory(listener));
         client = new TimeTransport(builder);
         ProbeChecks.ensureActive(scope, lock, state);

         String probeId = UUID.randomUUID().toString().replace("-", "");
         UrlBuilder urlBuilder = new UrlBuilder();
         urlBuilder.scheme("https");
         urlBuilder.host(host);
         int port = new URI(url).getPort();
         Integer explicitPort = port;
         if (port <= 0) {
            explicitPort = null;
         }
         urlBuilder.port(explicitPort != null ? explicitPort.intValue() : 443);
         urlBuilder.pushPath("ready", 0, 5, false, false);
         // A fresh id for every probe, with hyphens stripped, lets the body check reject any reply
         // that does not echo this exact request.
         urlBuilder.addQueryParameter("probe", probeId);
         Url probeUrl = urlBuilder.build();

         Map tags = new LinkedHashMap<>();
         HeaderList headerBuilder = new HeaderList();
         headerBuilder.add("Cache-Control", "no-cache, no-store");
         HeaderList headers = headerBuilder;
         Map requestTags;
         if (tags.isEmpty()) {
            requestTags = Collections.emptyMap();
         } else {
            requestTags = Collections.unmodifiableMap(new LinkedHashMap<>(tags));
         }
         HttpRequest request = new HttpRequest(probeUrl, "GET", headers, null, requestTags);
         call = new HttpCall(client, request, false);
         // Tracked only while in flight; it is removed after the body is checked and again in
         // finally, where a second remove has no effect.
         activeCalls.add(call);
         ProbeChecks.ensureActive(scope, lock, state);

         // The timeout is whatever is left of the shared deadline: with 2 s allowed and 1.5 s
         // already used, the call gets 0.5 s, and a deadline already passed throws
         // TimeoutException into the outer catch.
         long remaining = deadlineNanos - System.nanoTime();
         if (remaining <= 0L) {
            throw new TimeoutException();
         }
         call.timeout.timeout(remaining, TimeUnit.NANOSECONDS);
         HttpResponse response = call.execute();
         try {
            HttpBody body = response.body;
            byte[] bytes;
            if (body != null) {
               // one byte more than allowed, so an oversized body is detected
               bytes = readUpTo(body.source(), 4097);
            } else {
               bytes = new byte[0];
            }
            // An empty or non-JSON body makes the JSONObject constructor throw, and the catch
            // below handles that the same way as a failed check.
            JSONObject json = new JSONObject(new String(bytes, TextCharsets.UTF_8));
            if (response.code != 200 || bytes.length > 4096 || !json.optBoolean("ready")
                  || !Objects.equals(json.optString("probe"), probeId)) {
               throw new IllegalArgumentException("Failed requirement.");
            }
         } catch (Throwable failure) {
            try {
               response.close();
            } catch (Throwable closeFailure) {
               failure.addSuppressed(closeFailure);
            }
            throw failure;
         }
         response.close();
         activeCalls.remove(call);
         ProbeChecks.ensureActive(scope, lock, state);

         // Three timings: connectedAt minus start minus interceptor time, clamped at zero; now
         // minus connectedAt, clamped; and now minus start, not clamped. With start 0, connectedAt
         // 120, interceptor 20 and now 180, these come to 100, 60 and 180. The clock is read
         // twice, so the last two values may use different readings.
         ProbeResult result = new ProbeResult(client, interceptor,
               Math.max(0L, connectedAt.value - startNanos - interceptor.elapsedNanos()),
               Math.max(0L, ((Number) clock.read()).longValue() - connectedAt.value),
               ((Number) clock.read()).longValue() - startNanos);
         synchronized (lock) {
            // The thread waits only when the race is still open and the queue accepted the result;
            // otherwise the client is closed in finally.
            if (!state.done && results.offer(new ProbeOutcome(result))) {
               // wait until this result is chosen or the race is over
               while (!state.done && winner.value != result) {
                  try {
                     // Releases lock while waiting; an interrupt is swallowed and the loop checks
                     // its condition again, so only winner or done can end the wait.
                     lock.wait();
                  } catch (InterruptedException ignored) {
                  }
               }
               if (winner.value == result) {
                  // the chosen client stays open for whoever picked it
                  client = null;
               }
            }
         }
      } catch (Throwable failure) {
         synchronized (lock) {
            if (!state.done) {
               ProbeFailure probeFailure = new ProbeFailure(failure);
               results.offer(new ProbeOutcome(probeFailure));
            }
         }
      } finally {
         totalNanos.updateAndGet(new CounterUpdater(interceptorRef));
         if (call != null) {
            activeCalls.remove(call);
         }
         try {
            // Client is null when setup failed before it was built or when this probe won.
            // Otherwise its pooled connections are evicted and its dispatcher executor is shut
            // down, and the nested finally makes sure the shutdown still runs if eviction throws.
            if (client != null) {
               try {
                  client.client.connectionPool().evictAll();
               } finally {
                  client.client.dispatcher().executorService().shutdown();
               }
            }
         } finally {
            synchronized (lock) {
               threads.remove(thread);
            }
            // Clears any pending interrupt, so the thread leaves call with its interrupted flag
            // unset.
            Thread.interrupted();
         }
      }
      // The outcome travels through results; the return value carries no data.
      return UnitValue.INSTANCE;
   }

   // At most max bytes of the source, fewer when it ends first.
   public static byte[] readUpTo(BufferedSource source, long max) throws java.io.IOException {
      // request buffers up to max bytes or until the source ends, and the min keeps the read
      // within what was buffered, so a 10-byte body read with max 4097 yields 10 bytes.
      source.request(max);
      return source.getBuffer().readByteArray(Math.min(max, source.getBuffer().size()));
   }
}
