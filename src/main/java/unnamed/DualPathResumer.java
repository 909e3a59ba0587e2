/*
 * Coordinates a resume of the primary lane between the threads that request it and a loop that
 * waits on lock. requestResume, exchangeStarted, exchangeFinished and close change the shared
 * fields under lock and call notifyAll so that waiters recheck them. close marks the resumer
 * closed, detaches activeCarrier and closes it. reportFailure records the error and details,
 * closes the resumer, then reports (stage, error) through onFailure. After close, requestResume
 * and reportFailure do nothing.
 */
package unnamed;

import java.util.Map;
import java.util.concurrent.Future;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * State of the primary-lane resume (TaskDispatcher kind 28 runs the loop). A request bumps
 * attempt and sets resumeRequested; the loop builds a fresh carrier, runs the token exchange and
 * hands the carrier to onPrimaryCarrier. Everything is guarded by lock.
 */
public final class DualPathResumer {
    public final Object lock = new Object();
    public final NoArgFunction clock;
    public final NoArgFunction carrierSupplier;
    public final Function1 onPrimaryCarrier;
    public final Function2 onResumed;
    public final Function1 onFailure;
    public final byte[] seedA;
    public final byte[] seedB;
    /**
     * Once true it stays true; requestResume, close and reportFailure check it under lock before
     * doing anything.
     */
    public boolean closed;
    public boolean resumeRequested;
    public long deadlineMillis;
    public long attempt;
    // The resume index last used: the session itself is 1, so resumes count from 2 (PaymentStrategy.buildResumeToken).
    public long sequence = 1L;
    public int inFlight;
    public long primaryGeneration;
    public long resumedSequence;
    public int resumeCount;
    public boolean primaryInterrupted;
    public DualPathTlsCarrier activeCarrier;
    public DualPathTlsCarrier primaryCarrier;
    public Future resumeTask;
    public Map diagnostics;
    public Exception failure;

    // clock gives the current time in ms; carrierSupplier a new unopened carrier.
    public DualPathResumer(byte[] seedA, byte[] seedB, NoArgFunction clock, NoArgFunction carrierSupplier, Function1 onPrimaryCarrier, Function2 onResumed, Function1 onFailure) {
        this.seedA = seedA;
        this.seedB = seedB;
        this.clock = clock;
        this.carrierSupplier = carrierSupplier;
        this.onPrimaryCarrier = onPrimaryCarrier;
        this.onResumed = onResumed;
        this.onFailure = onFailure;
    }

    // Asks for a resume that must finish within timeoutMillis; an attempt still running is superseded.
    public final void requestResume(long timeoutMillis) {
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            // Marks the running primary exchange as interrupted; attempt grows by one with each
            // request.
            this.primaryInterrupted = true;
            this.attempt++;
            this.resumeRequested = true;
            // The deadline is an absolute time: a clock of 10000 and a timeout of 5000 give 15000.
            this.deadlineMillis = ((Number) this.clock.a()).longValue() + timeoutMillis;
            this.lock.notifyAll();
        }
    }

    // Called around each exchange on the primary lane: key material is exported only at zero.
    public final void exchangeStarted() {
        synchronized (this.lock) {
            this.inFlight++;
        }
    }

    public final void exchangeFinished() {
        synchronized (this.lock) {
            // notifyAll lets threads waiting for inFlight to fall, for instance to zero, recheck
            // it.
            this.inFlight--;
            this.lock.notifyAll();
        }
    }

    public final void close() {
        DualPathTlsCarrier carrier;
        synchronized (this.lock) {
            if (this.closed) {
                return;
            }
            this.closed = true;
            // The carrier is taken out under lock and closed only after the lock is released, so
            // carrier.close never runs while lock is held.
            carrier = this.activeCarrier;
            this.activeCarrier = null;
            this.lock.notifyAll();
        }
        if (carrier != null) {
            carrier.close();
        }
    }

    // Ends the resumer with error; bits 2 and 4 of mask leave out the stage and extra details.
    public static void reportFailure(DualPathResumer resumer, Exception error, String stage, Map details, int mask) {
        // Bit 2 replaces whatever stage was passed with primary_resume, and bit 4 discards details
        // so the earlier diagnostics stay. For example, mask 6 gives stage primary_resume and no
        // new diagnostics.
        if ((mask & 2) != 0) {
            stage = "primary_resume";
        }
        if ((mask & 4) != 0) {
            details = null;
        }
        synchronized (resumer.lock) {
            if (resumer.closed) {
                return;
            }
            resumer.failure = error;
            // A null details leaves diagnostics as they were rather than clearing them.
            if (details != null) {
                resumer.diagnostics = details;
            }
        }
        // close runs before onFailure, so the callback sees a resumer that is already closed and
        // has no active carrier.
        resumer.close();
        if (resumer.onFailure != null) {
            resumer.onFailure.invoke(new KeyValue(stage, error));
        }
    }
}
