/*
 * Bundles eleven small deferred actions behind Supplier.get(): kind picks the branch, and firstArg
 * and secondArg hold that branch's two inputs, cast to the types it expects. The branches compute
 * a packed point next to a text selection handle, dispatch result events, build a FormState,
 * update network connection stages, and wake threads waiting on receive states. Each call to get()
 * reads the captured objects again, so the result reflects their state at call time. Kinds 0, 2, 3
 * and 9 return a computed value; the rest return UnitValue.INSTANCE.
 */
package unnamed;

import com.stripe.android.core.ApiConfiguration$State;

import java.io.IOException;

public final class SuspendTask implements Supplier {
    /**
     * Chooses the branch of get(); any value outside 0 to 9 falls to the default branch.
     */
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    /**
     * Kind 5 stores its arguments swapped: the view state goes in firstArg and the mutable flag in
     * secondArg.
     */
    public SuspendTask(MutableValue mutableValue, ViewState viewState) {
        this.kind = 5;
        this.secondArg = mutableValue;
        this.firstArg = viewState;
    }

    public SuspendTask(int kind, Object firstArg, Object secondArg) {
        this.kind = kind;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Kind 1 keeps only the envelope and the handler; params is not stored.
     */
    public SuspendTask(TextMeasureParams params, EventEnvelope envelope, EventHandler handler) {
        this.kind = 1;
        this.firstArg = envelope;
        this.secondArg = handler;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            // Produces a point beside the active selection handle, or the unspecified offset as
            // soon as any needed input is missing.
            case 0: {
                SelectionState state = (SelectionState) this.firstArg;
                // The high 32 bits of packedSize hold a width as an int; it is used below as a
                // distance limit.
                PackedSize params = (PackedSize) ((MutableValue) this.secondArg).getValue();
                long packedSize = params.value;
                HandshakeResult dragPosition = state.getDragPosition();
                // 9205357640488583168L is the packed form of an unspecified offset
                if (dragPosition == null) {
                    return new HandshakeResult(9205357640488583168L);
                }
                long mousePos = dragPosition.packedValue;
                ContentHolder text = state.getText();
                if (text == null || text.text.length() == 0) {
                    return new HandshakeResult(9205357640488583168L);
                }
                TextAlignment alignment = (TextAlignment) state.activeHandle.getValue();
                if (alignment == null) {
                    return new HandshakeResult(9205357640488583168L);
                }
                int handleOffset;
                switch (alignment) {
                    case CURSOR:
                    case SELECTION_START:
                        // selection packs the start offset in the high 32 bits and the end offset
                        // in the low 32 bits, so start 3 and end 7 is stored as (3L << 32) | 7.
                        handleOffset = (int) (state.getFieldValue().selection >> 32);
                        break;
                    case SELECTION_END:
                        handleOffset = (int) (state.getFieldValue().selection & 0xffffffffL);
                        break;
                    default:
                        // Any handle other than the three listed has no offset here, so it fails
                        // loudly instead of guessing one.
                        throw new IllegalStateException("Unexpected handle " + alignment);
                }
                FlowSource view = state.layoutState;
                if (view == null) {
                    return new HandshakeResult(9205357640488583168L);
                }
                TextLayoutResult layoutResult = view.getLayoutResult();
                if (layoutResult == null) {
                    return new HandshakeResult(9205357640488583168L);
                }
                FlowSource source2 = state.layoutState;
                if (source2 != null) {
                    ContentHolder source = source2.getText();
                    if (source != null) {
                        // Maps the handle offset into the transformed text, then clamps it to [0,
                        // length]: offset 12 in a 10-character text becomes 10, and -2 becomes 0.
                        int selectionLength = state.offsetMapping.toTransformed(handleOffset);
                        String rawText = source.text;
                        int totalLength = rawText.length();
                        int clampedLength = Math.max(0, Math.min(selectionLength, totalLength));
                        long contentWidth = layoutResult.translatePosition(mousePos);
                        // translatePosition returns x and y as float bits packed into one long,
                        // with x in the high 32 bits.
                        float rawX = Float.intBitsToFloat((int) (contentWidth >> 32));
                        int lineIndex = layoutResult.layout.paragraphs.getLineForOffset(clampedLength);
                        float lineWidth2 = layoutResult.layout.getLeftOf(lineIndex);
                        float alignedX = layoutResult.layout.getRightOf(lineIndex);
                        // The left and right edges may come in either order, so min and max are
                        // taken: left 50 and right 10 give the range 10 to 50.
                        float minY = Math.min(lineWidth2, alignedX);
                        float maxY = Math.max(lineWidth2, alignedX);
                        // Clamps the pointer x into the line's span, so with the range 10 to 50, a
                        // rawX of 60 becomes 50.
                        float alignedW = Math.max(minY, Math.min(rawX, maxY));
                        // A zero size always accepts the point; otherwise the point is dropped
                        // when the pointer lies more than half the width outside the line. Width
                        // 40 gives a limit of 20 by integer division, so rawX 75 clamped to 50
                        // (gap 25) yields the unspecified offset.
                        if (PackedSize.isEqual(packedSize, 0L) || !(Math.abs(rawX - alignedW) > (int) (packedSize >> 32) / 2)) {
                            float lineStart = layoutResult.layout.paragraphs.getLineTop(lineIndex);
                            float lineEnd = layoutResult.layout.paragraphs.getLineBottom(lineIndex);
                            float diff = lineEnd - lineStart;
                            float packedX = alignedW;
                            // y is the vertical middle of the line: top 100 and bottom 120 give
                            // 110.
                            float contentHeight = (diff / 2.0f) + lineStart;
                            // x bits go in the high half; masking y keeps a negative int from
                            // sign-extending over x.
                            long finalPacked = ((long) Float.floatToRawIntBits(packedX) << 32) | (Float.floatToRawIntBits(contentHeight) & 0xFFFFFFFFL);
                            return new HandshakeResult(finalPacked);
                        }
                    }
                }
                return new HandshakeResult(9205357640488583168L);
            }
            // An error event runs its callback if it has one, and only otherwise passes its
            // payload to the handler; a complete event only runs its callback, and any other event
            // does nothing.
            case 1: {
                EventEnvelope envelope = (EventEnvelope) this.firstArg;
                EventHandler handler = (EventHandler) this.secondArg;
                ResultEvent event = (ResultEvent) envelope.event;
                if (event instanceof ErrorEvent) {
                    Callback callback = ((ErrorEvent) event).callback;
                    if (callback != null) {
                        callback.run();
                    } else {
                        try {
                            handler.handle(((ErrorEvent) event).payload);
                        } catch (IllegalArgumentException e) {
                        }
                    }
                } else if (event instanceof CompleteEvent) {
                    Callback callback = ((CompleteEvent) event).callback;
                    if (callback != null) {
                        callback.run();
                    }
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                AuthFuture authFuture = (AuthFuture) this.firstArg;
                String key = (String) this.secondArg;
                // Resolves the key through the registry of the future's transport, which must be a
                // TimeTransport or the cast throws.
                return ((TimeTransport) authFuture.transport).registry.lookup(key);
            }
            // Copies every field of params into a new FormState, adding scope; the argument order
            // passed to FormState differs from the order in which the fields are read.
            case 3: {
                ParamHolder params = (ParamHolder) this.firstArg;
                Scope scope = (Scope) this.secondArg;
                boolean inputRequired = params.inputRequired;
                PaymentMethodIncentive paymentMethodIncentive = params.paymentMethodIncentive;
                LinkConfig linkConfig = params.linkConfig;
                String displayText = params.displayText;
                boolean disabled = params.disabled;
                boolean isPlaceholder = params.isPlaceholder;
                boolean isAutofilled = params.isAutofilled;
                String hint = params.hint;
                String header = params.header;
                ApiConfiguration$State uiState = params.uiState;
                String placeholder = params.placeholder;
                Object errorState = params.errorState;
                // An error state of any other type, or null, is passed on as null.
                ErrorStateImpl errorStateImpl = (errorState instanceof ErrorStateImpl) ? (ErrorStateImpl) errorState : null;
                Address visibility = params.visibility;
                boolean enabled = params.enabled;
                Theme theme = params.theme;
                boolean reverseEnabled = params.reverseEnabled;
                SheetState sheetState = params.sheetState;
                String footerText = params.footerText;
                boolean darkTheme = params.darkTheme;
                ColorScheme colorScheme = params.colorScheme;
                return new FormState(inputRequired, paymentMethodIncentive, linkConfig, scope, disabled, isPlaceholder, isAutofilled, hint, header, uiState, placeholder, errorStateImpl, visibility, displayText, theme, enabled, reverseEnabled, sheetState, footerText, darkTheme, colorScheme);
            }
            // Runs the first supplier and then the second, in that order, and discards both
            // results.
            case 4: {
                Supplier supplier = (Supplier) this.firstArg;
                Supplier next = (Supplier) this.secondArg;
                supplier.get();
                next.get();
                return UnitValue.INSTANCE;
            }
            // Clears the flag before dispatching Signal, so anything reacting to the signal
            // already sees false.
            case 5: {
                MutableValue mutableValue = (MutableValue) this.secondArg;
                ViewState viewState = (ViewState) this.firstArg;
                mutableValue.setValue(false);
                viewState.dispatch(Signal.INSTANCE);
                return UnitValue.INSTANCE;
            }
            // Acts once: the trigger is submitted only while the flag is false, and setting it to
            // true makes later calls do nothing until something resets it.
            case 6: {
                Consumer consumer = (Consumer) this.firstArg;
                MutableValue mutableValue = (MutableValue) this.secondArg;
                Boolean currentState = (Boolean) mutableValue.getValue();
                // Unboxing throws a NullPointerException if the flag holds null.
                if (!currentState) {
                    consumer.submit(Trigger.INSTANCE);
                    mutableValue.setValue(true);
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                ListenerHolder listenerHolder = (ListenerHolder) this.firstArg;
                Payload event = (Payload) this.secondArg;
                ((SetupListener) listenerHolder.listener).onEvent(event);
                return UnitValue.INSTANCE;
            }
            // Records the stage name and its start time from the connection's clock before
            // enterStage reads them.
            case 8: {
                NetworkConnection connection = (NetworkConnection) this.firstArg;
                Deadline deadline = (Deadline) this.secondArg;
                connection.stage = "inner_tls";
                connection.stageStartTime = ((Number) connection.clock.get()).longValue();
                NetworkConnection.enterStage(connection, deadline, connection.stage, 12L);
                return UnitValue.INSTANCE;
            }
            case 9: {
                NetworkConnection connection = (NetworkConnection) this.firstArg;
                RenewalSession renewalSession = (RenewalSession) this.secondArg;
                // True only while the connection is not cancelled and still holds this exact
                // session object; a replaced session compares unequal by reference.
                boolean isActive = !connection.cancelSignal.cancelled && connection.renewalSession == renewalSession;
                return isActive;
            }
            // Wakes or fails the readers of a retired source: nothing happens if neither receive
            // state is active or the source has already finished.
            default: {
                RetiredSource retiredSource = (RetiredSource) this.firstArg;
                NetworkConnection connection = (NetworkConnection) this.secondArg;
                Exception localException = null;
                if (!retiredSource.downlinkState.active && !retiredSource.queueState.active) {
                    return UnitValue.INSTANCE;
                }
                if (retiredSource.finished) {
                    return UnitValue.INSTANCE;
                }
                // A source that is no longer open counts as failed; an open one reports whatever
                // exception its stream was closed with, or null.
                if (!retiredSource.isOpen()) {
                    localException = new IOException("Retired receive source");
                } else {
                    localException = retiredSource.stream.closedException();
                }
                // With no failure, each waiter that is active and ready is woken only once,
                // because the notified flag is set before notifyAll.
                if (localException == null) {
                    PacketDownlink downlink = retiredSource.owner.downlink;
                    if (downlink != null) {
                        ReceiveState receiveState = retiredSource.downlinkState;
                        if (receiveState.active && receiveState.ready) {
                            // The state is checked again under the lock, since it may have changed
                            // after the unlocked check; a closed downlink is skipped entirely.
                            synchronized (downlink.lock) {
                                if (!downlink.closed) {
                                    ReceiveState stateRef = receiveState;
                                    if (stateRef.active && stateRef.ready && !stateRef.notified) {
                                        stateRef.notified = true;
                                        downlink.lock.notifyAll();
                                    }
                                }
                            }
                        }
                    }
                    ReceiveGroupQueue queue = connection.receiveQueue;
                    if (queue != null) {
                        ReceiveState receiveState = retiredSource.queueState;
                        if (receiveState.active && receiveState.ready) {
                            synchronized (queue.lock) {
                                // A retired queue gets no wake-up, just as a closed downlink gets
                                // none.
                                if (!queue.retired) {
                                    ReceiveState stateRef = receiveState;
                                    if (stateRef.active && stateRef.ready && !stateRef.notified) {
                                        stateRef.notified = true;
                                        queue.lock.notifyAll();
                                    }
                                }
                            }
                        }
                    }
                } else {
                    Exception ex = localException;
                    // One wrapper carries the same failure to both the downlink state and the
                    // queue state.
                    ErrorWrapper errWrapper = new ErrorWrapper(retiredSource.stream, ex);
                    PacketDownlink downlink = retiredSource.owner.downlink;
                    if (downlink != null) {
                        ReceiveState receiveState = retiredSource.downlinkState;
                        synchronized (downlink.lock) {
                            if (!downlink.closed) {
                                ReceiveState stateRef = receiveState;
                                // Only the first error is kept: a state that already holds one is
                                // left unchanged and gets no notification.
                                if (stateRef.active && stateRef.error == null) {
                                    ErrorWrapper ew = errWrapper;
                                    stateRef.error = ew;
                                    downlink.lock.notifyAll();
                                }
                            }
                        }
                    }
                    ReceiveGroupQueue queue = connection.receiveQueue;
                    if (queue != null) {
                        ReceiveState receiveState = retiredSource.queueState;
                        synchronized (queue.lock) {
                            // The queue side repeats the downlink steps, skipping a retired queue
                            // and keeping any earlier error.
                            if (!queue.retired) {
                                ReceiveState stateRef = receiveState;
                                if (stateRef.active && stateRef.error == null) {
                                    ErrorWrapper ew = errWrapper;
                                    stateRef.error = ew;
                                    queue.lock.notifyAll();
                                }
                            }
                        }
                    }
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
