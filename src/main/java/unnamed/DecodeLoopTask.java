/*
 * Runs a blocking receive loop for a connection: each pass takes a record from the retry queue if
 * one is waiting, otherwise reads fresh bytes from the connection's carrier, then decodes them
 * through RecordDecoder. Records of type 1 have their payload delivered to the delegate
 * connection; other records go to dispatchRecord. A RetiredSource is kept per carrier, replaced
 * when a record comes from a different carrier, and closed when the loop ends either normally or
 * by an exception. The decoder's paused flag guards each decode and dispatch, and the loop runs
 * until connection.lifecycle.closed is set.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class DecodeLoopTask implements Supplier {
    public final NetworkConnection decoder;
    public final LeaseHolder reader;
    public final RecordDecoder pipeline;
    /**
     * Passed to each RetiredSource and to deliver with every data payload.
     */
    public final int bufferSize;
    public final NetworkConnection delegate;
    public final WakeWatchdogTask sink;

    public DecodeLoopTask(NetworkConnection decoder, LeaseHolder reader, RecordDecoder pipeline, int bufferSize, NetworkConnection delegate, WakeWatchdogTask sink) {
        this.decoder = decoder;
        this.reader = reader;
        this.pipeline = pipeline;
        this.bufferSize = bufferSize;
        this.delegate = delegate;
        this.sink = sink;
    }

    @Override
    public final Object get() {
        return call();
    }

    @Override
    public final Object call() {
        try {
            NetworkConnection connection = this.decoder;
            LeaseHolder lease = this.reader;
            RecordDecoder recordDecoder = this.pipeline;
            int size = this.bufferSize;
            NetworkConnection target = this.delegate;
            WakeWatchdogTask watchdog = this.sink;
            // With a primary link present, no record is read until the ready latch opens.
            if (connection.primaryLink != null) {
                connection.readyLatch.await();
            }
            // Carries the current carrier's source across iterations; stays null until a record
            // arrives on a carrier that has a lane reader.
            RetiredSource source = null;
            try {
                while (!connection.lifecycle.closed) {
                    // Prefer records waiting for a retry, otherwise read a fresh one
                    PendingRecordQueue queue = connection.retryQueue;
                    PendingRecord pending;
                    // A missing queue or a null result from take falls through to a fresh read
                    // from the carrier.
                    if (queue == null || (pending = (PendingRecord) queue.take(new IndexedLambda(18), true)) == null) {
                        DualPathTlsCarrier freshCarrier = connection.carrier;
                        byte[] bytes = freshCarrier.read();
                        TunnelRecordReader pendingReader = freshCarrier.reader;
                        KeyValue cached;
                        // The reader's cached record is reused only if it was decoded from this
                        // exact byte array, checked by reference; both slots are cleared
                        // afterwards so that cache is consumed once.
                        if (pendingReader != null) {
                            cached = pendingReader.pendingBytes == bytes ? pendingReader.decodedRecord : null;
                            pendingReader.pendingBytes = null;
                            pendingReader.decodedRecord = null;
                        } else {
                            cached = null;
                        }
                        pending = new PendingRecord(bytes, freshCarrier, cached);
                    }

                    DualPathTlsCarrier carrier = pending.carrier;
                    // Publishes the current carrier through the lease holder before any decoding.
                    lease.value = carrier;
                    TunnelRecordReader laneReader = carrier.reader;
                    // Carriers without a lane reader decode with ByteArrayTask mode 0 and dispatch
                    // straight away, bypassing sources, the backlog and delivery.
                    if (laneReader == null) {
                        byte[] data = pending.data;
                        AtomicBoolean busy = recordDecoder.paused;
                        // compareAndSet from false to true claims the decoder; if it is already
                        // claimed the loop fails with IllegalStateException instead of waiting,
                        // and the finally block releases the flag even when decoding throws.
                        if (!busy.compareAndSet(false, true)) {
                            throw new IllegalStateException("Concurrent lane decryption");
                        }
                        try {
                            KeyValue decodedRecord = recordDecoder.decodeRecord(new ByteArrayTask(recordDecoder, data, 0), new SwitchSupplier(0));
                            if (decodedRecord != null) {
                                recordDecoder.dispatchRecord(decodedRecord);
                            }
                        } finally {
                            busy.set(false);
                        }
                        continue;
                    }

                    // Switch to a new source whenever the carrier changes
                    if ((source != null ? source.carrier : null) != carrier) {
                        if (source != null) {
                            source.close();
                        }
                        source = new RetiredSource(connection, pending.carrier, laneReader, recordDecoder, size);
                    }

                    try {
                        // A closed source drops the record and the loop moves on.
                        if (!source.isOpen()) {
                            continue;
                        }

                        KeyValue record = pending.decoded;
                        // Uses the record the lane reader already decoded; otherwise decodes with
                        // mode 1 and skips the bytes when nothing decodes.
                        if (record == null) {
                            byte[] data = pending.data;
                            AtomicBoolean busy = recordDecoder.paused;
                            if (!busy.compareAndSet(false, true)) {
                                throw new IllegalStateException("Concurrent lane decryption");
                            }
                            try {
                                record = recordDecoder.decodeRecord(new ByteArrayTask(recordDecoder, data, 1), new SwitchSupplier(0));
                            } finally {
                                busy.set(false);
                            }
                            if (record == null) {
                                continue;
                            }
                        }

                        // Rechecked after decoding so a source closed in the meantime receives
                        // nothing.
                        if (!source.isOpen()) {
                            continue;
                        }

                        // Only type 1 records are delivered as payloads; every other type goes
                        // through dispatchRecord below.
                        if (((RecordMeta) record.key).type == 1) {
                            PendingRecordQueue retry;
                            // The backlog is emptied and deactivated when a primary link exists,
                            // there is no retry queue, or the queue is drained; active is read
                            // outside the lock and reset inside it.
                            if (connection.primaryLink != null || (retry = connection.retryQueue) == null || retry.isDrained()) {
                                PacketBacklog backlog = connection.backlog;
                                if (backlog.active) {
                                    synchronized (backlog) {
                                        backlog.packets.clear();
                                        backlog.active = false;
                                    }
                                }
                            }

                            // The source is given the record metadata before the payload is
                            // delivered.
                            source.accept((RecordMeta) record.key);
                            byte[] payload = (byte[]) record.value;
                            LaneSession session = connection.session;
                            Integer laneId;
                            // A lane id is passed only when the session is in mode 4; otherwise
                            // deliver receives null.
                            if (session != null && session.mode == 4) {
                                laneId = session.laneId;
                            } else {
                                laneId = null;
                            }

                            ReceiveGroupQueue groupQueue = connection.receiveQueue;
                            // The originating carrier is passed only when there is no primary
                            // link.
                            DualPathTlsCarrier origin = connection.primaryLink == null ? pending.carrier : null;
                            NetworkConnection.deliver(target, payload, size, watchdog, laneId, groupQueue, source, origin, 4);
                            continue;
                        }

                        AtomicBoolean busy = recordDecoder.paused;
                        if (!busy.compareAndSet(false, true)) {
                            throw new IllegalStateException("Concurrent lane decryption");
                        }
                        try {
                            recordDecoder.dispatchRecord(record);
                        } finally {
                            busy.set(false);
                        }
                    } catch (ErrorWrapper failure) {
                        PendingRecordQueue retry = connection.retryQueue;
                        if (retry == null || !retry.handleFailure(failure.origin, failure.error)) {
                            throw failure.error;
                        }
                    }
                }
            } catch (Throwable e) {
                if (source != null) {
                    source.close();
                }
                throw e;
            }

            // A normal exit after the connection closes also closes the source.
            if (source != null) {
                source.close();
            }
            return UnitValue.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, including InterruptedException from the latch wait, leaves call
            // unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
