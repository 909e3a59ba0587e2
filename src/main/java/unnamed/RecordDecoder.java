/*
 * Decrypts records one at a time through suppliers given by the caller, then routes each decoded
 * pair to a handler or a sink. decodeRecord calls decryptWithDeadline, which marks decrypting
 * under the lock and, when an executor was supplied, sets a WriteDeadline around the supplier
 * call. Decryption errors go to fallbackSource and are counted, and eight counted errors in a row
 * become fatal. dispatchRecord picks the destination from the number resolved for the key. The
 * closed flag is checked before and after each step, so once close runs on another thread, later
 * calls fail.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public final class RecordDecoder implements Closeable {
    public final Supplier fallbackDecoder;
    public final ConnectionCallbacks fallbackSource;
    public final ElementConsumer recordHandler;
    public final RecordConsumer sink;
    public final ChannelResolver keyProvider;
    public final ConnectionCallbacks cipherSource;
    public final WakeWatchdogTask recordParser;

    public RecordDecoder(ConnectionCallbacks cipherSource, ChannelResolver keyProvider, WakeWatchdogTask recordParser, ElementConsumer recordHandler, RecordConsumer sink,
                         ConnectionCallbacks fallbackSource, ScheduledExecutorService scheduledExecutorService, Clock clock, WakeWatchdogTask fallbackDecoder) {
        // The clock must be non-null even without an executor, although it is only used to build
        // the deadline.
        clock.getClass();
        this.cipherSource = cipherSource;
        this.keyProvider = keyProvider;
        this.recordParser = recordParser;
        this.recordHandler = recordHandler;
        this.sink = sink;
        this.fallbackSource = fallbackSource;
        this.fallbackDecoder = fallbackDecoder;
        this.failureTracker = new FailureCounter();
        this.closed = new AtomicBoolean(false);
        this.paused = new AtomicBoolean(false);
        this.deadlineExceeded = new AtomicBoolean(false);
        this.lock = new Object();
        // Without an executor there is no deadline, so decryption runs for as long as the supplier
        // takes.
        this.deadlineScheduler = scheduledExecutorService != null ? new WriteDeadline(scheduledExecutorService, clock, new SwitchTask(28, this)::invoke) : null;
    }

    /**
     * Returns the decoded pair, or null when the supplier produced none or a decryption error was
     * absorbed. p1 runs after each decryption error that arrives while the decoder is open.
     */
    public final KeyValue decodeRecord(Supplier p0, Supplier p1) throws IOException {
        FailureCounter failureTracker = this.failureTracker;
        AtomicBoolean closed = this.closed;
        if (!closed.get()) {
            KeyValue record;
            try {
                record = this.decryptWithDeadline(p0);
                if (record == null) {
                    return null;
                }
            } catch (DecryptionException decryptionError) {
                // Decryption errors that arrive after close are dropped, and null is returned.
                if (!closed.get()) {
                    this.fallbackSource.handle(decryptionError);
                    p1.get();
                    failureTracker.getClass();
                    // Example: seven counted errors in a row leave count at 7, and the eighth
                    // throws. One success in between resets the count to 0, and codes that are not
                    // counted leave it unchanged.
                    if (FailureCounter.COUNTED_CODES.contains(decryptionError.code)) {
                        // consecutive failures are capped at 8, which is fatal
                        int count = failureTracker.count + 1;
                        if (count > 8) {
                            count = 8;
                        }
                        failureTracker.count = count;
                        if (count == 8) {
                            throw new FatalDecryptionException("record_decryption_failed", decryptionError);
                        }
                    }
                }

                return null;
            } catch (Throwable e) {
                // Restores the interrupt flag that the catch cleared.
                if (e instanceof InterruptedException) {
                    Thread.currentThread().interrupt();
                }

                // Deadline failures propagate unchanged. Any other error becomes an IOException if
                // the decoder was closed meanwhile, and a fatal error otherwise.
                if (!(e instanceof DeadlineException)) {
                    if (closed.get()) {
                        throw new IOException("Decoder closed", e);
                    } else {
                        throw new FatalDecryptionException("record_decryption_failed", e);
                    }
                } else {
                    throw e;
                }
            }

            if (!closed.get()) {
                // A success clears the consecutive-failure count before the parser step runs.
                failureTracker.count = 0;
                this.recordParser.get();
                // Checked again because close may run during the parser step; a record is never
                // returned after close.
                if (!closed.get()) {
                    return record;
                } else {
                    ErrorReporter.fail("Decoder closed");
                    return null;
                }
            } else {
                ErrorReporter.fail("Decoder closed");
                return null;
            }
        } else {
            ErrorReporter.fail("Decoder closed");
            return null;
        }
    }

    public final void dispatchRecord(KeyValue record) {
        Object key = record.first;
        if (!this.closed.get()) {
            Object element = record.second;
            ChannelResolver resolver = this.keyProvider;
            // A resolved value of 1 sends the element to recordHandler. Any other value sends it
            // to sink together with that value, which is computed by a second apply call.
            if (((Number) resolver.apply(key)).intValue() == 1) {
                this.recordHandler.accept(element);
                return;
            }

            this.sink.accept(resolver.apply(key), element);
        } else {
            ErrorReporter.fail("Decoder closed");
        }
    }

    @Override
    public final void close() {
        Object lock = this.lock;
        // Setting closed under the lock orders it with decryptWithDeadline's check, so after close
        // returns no new decryption can start.
        synchronized (lock) {
            this.closed.set(true);
        }
        final WriteDeadline deadlineScheduler = this.deadlineScheduler;
        if (deadlineScheduler != null) {
            // The deadline is closed outside the lock.
            deadlineScheduler.close();
        }
    }

    public final AtomicBoolean closed;
    public final Object lock;
    /**
     * True while a supplier call is in progress; only read and written under the lock.
     */
    public boolean decrypting;
    public final FailureCounter failureTracker;
    public final WriteDeadline deadlineScheduler;
    public final AtomicBoolean paused;


    public final AtomicBoolean deadlineExceeded;

    /**
     * Runs the supplier with a deadline set when one exists, and throws IOException if the decoder
     * is already closed.
     */
    public final KeyValue decryptWithDeadline(Supplier record) throws IOException {
        Object lockObj = this.lock;
        synchronized (lockObj) {
            if (!this.closed.get()) {
                this.decrypting = true;
            } else {
                throw new IOException("Decoder closed");
            }
        }

        Long eventId = null;

        KeyValue item;
        try {
            WriteDeadline scheduler0 = this.deadlineScheduler;
            if (scheduler0 != null) {
                // beginWrite returns an id that is passed back to cancelWrite once the supplier
                // finishes.
                eventId = scheduler0.beginWrite();
            }

            item = (KeyValue) record.get();
            if (eventId != null) {
                WriteDeadline scheduler = this.deadlineScheduler;
                scheduler.getClass();
                scheduler.cancelWrite(eventId);
            }
        } catch (Throwable e) {
            try {
                WriteDeadline scheduler1 = this.deadlineScheduler;
                if (scheduler1 != null) {
                    // Lets the deadline run its check before the code decides how to report the
                    // failure.
                    scheduler1.checkDeadline();
                }

                // The original error is rethrown unless deadlineExceeded is set, in which case a
                // DeadlineException replaces it.
                if (!this.deadlineExceeded.get()) {
                    throw e;
                }

                throw new DeadlineException("Record decryption deadline");
            } finally {
                // The finally block runs on both throw paths, so the deadline is cancelled and
                // decrypting is cleared even when checkDeadline throws.
                if (eventId != null) {
                    WriteDeadline scheduler3 = this.deadlineScheduler;
                    scheduler3.getClass();
                    scheduler3.cancelWrite(eventId);
                }

                synchronized (this.lock) {
                    this.decrypting = false;
                }
            }
        }

        if (eventId != null) {
            WriteDeadline scheduler = this.deadlineScheduler;
            scheduler.getClass();
            scheduler.cancelWrite(eventId);
        }

        lockObj = this.lock;
        synchronized (lockObj) {
            this.decrypting = false;
        }

        return item;
    }
}
