/*
 * Packs many small zero-argument actions into one Supplier and picks one by index on each run()
 * call. Indices 0 to 17 act on a screen model, a session or a checkout view model taken from the
 * stored receiver, and each returns UnitValue.INSTANCE. Any other index drives a tunnel
 * controller's receive loop, which reads frames into the reader's shared buffer, skips or decodes
 * them, and returns a Boolean or null. The receiver must be of the type the chosen index casts to,
 * or run() fails with a ClassCastException.
 */
package unnamed;

import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function1;

public final class ActionRunner extends ReferenceBase implements Supplier {
   /**
    * Selects the branch of run(): 0 to 17 name fixed actions, and every other value, including
    * negative ones, reaches the tunnel read in the default branch.
    */
   public final int index;

   public ActionRunner(int arity, Object receiver, Class owner, String name, String signature, int flags, int extraFlags, int index) {
      super(arity, receiver, owner, name, signature, flags, extraFlags);
      this.index = index;
   }

   @Override public final Object run() {
      try {
         // Only the tunnel branch returns this. It becomes true only when no complete frame is
         // buffered and no more bytes can be parsed in, and it stays false on every other exit
         // that breaks out of the read block.
         boolean result = false;
         Object receiver = this.receiver;
         switch(this.index) {
            case 0: {
               ScreenModel model = (ScreenModel)receiver;
               // Starts the task in the model's own scope and returns at once, without waiting for
               // it.
               CoroutineLauncher.launch(ScopeSupport.scopeOf(model), null, new LaunchedTask(model, null), 3);
               return UnitValue.INSTANCE;
            }
            case 1: {
               // The holder's flow may hold nothing, so the back event is forwarded only when
               // there is a current value.
               Cancellable current = (Cancellable)((ScreenModel)receiver).holder.flow.getValue();
               if(current != null) {
                  current.onBackPressed(BackEvent.INSTANCE);
               }
               return UnitValue.INSTANCE;
            }
            case 2: {
               Session session = (Session)receiver;
               // The session is reset before the listener is notified and before the close is
               // recorded with a null second argument; indices 8 to 13 repeat the steps of 2 to 7.
               session.resetSession();
               session.listener.onSessionEvent();
               session.recorder.onSessionClosed(SessionEvent.CLOSE, null);
               return UnitValue.INSTANCE;
            }
            case 3: {
               Session session = (Session)receiver;
               session.resetSession();
               // Unlike index 2, this path cancels the session's job and notifies no listener.
               session.job.cancel();
               return UnitValue.INSTANCE;
            }
            case 4:
               ((Session)receiver).start();
               return UnitValue.INSTANCE;
            case 5:
               ((Session)receiver).stop();
               return UnitValue.INSTANCE;
            case 6:
               ((Session)receiver).pause();
               return UnitValue.INSTANCE;
            // Only sets the flag and triggers nothing else.
            case 7:
               ((Session)receiver).touched = true;
               return UnitValue.INSTANCE;
            case 8: {
               Session session = (Session)receiver;
               session.resetSession();
               session.listener.onSessionEvent();
               session.recorder.onSessionClosed(SessionEvent.CLOSE, null);
               return UnitValue.INSTANCE;
            }
            case 9: {
               Session session = (Session)receiver;
               session.resetSession();
               session.job.cancel();
               return UnitValue.INSTANCE;
            }
            case 10:
               ((Session)receiver).start();
               return UnitValue.INSTANCE;
            case 11:
               ((Session)receiver).stop();
               return UnitValue.INSTANCE;
            case 12:
               ((Session)receiver).pause();
               return UnitValue.INSTANCE;
            case 13:
               ((Session)receiver).touched = true;
               return UnitValue.INSTANCE;
            case 14: {
               AtomicState state = ((CheckoutViewModel)receiver).state;

               CheckoutUiState current;
               // Each pass rereads the state and builds the copy from that value, and
               // compareAndSet fails if another writer replaced it in between, so a concurrent
               // update is retried instead of overwritten. Index 16 does the same with a different
               // final argument to copy.
               do {
                  current = (CheckoutUiState)state.getValue();
               } while(!state.compareAndSet(current, CheckoutUiState.copy(current, null, null, false, null, null, null, null, null, null, null, null, 132120575)));

               return UnitValue.INSTANCE;
            }
            case 15: {
               CheckoutViewModel viewModel = (CheckoutViewModel)receiver;
               PaymentOption option = ((CheckoutUiState)viewModel.state.getValue()).selectedOption();
               // With no selected option nothing happens, and loading is not switched on.
               if(option != null) {
                  CheckoutViewModel.setLoading(viewModel, true);
                  CardOption card;
                  if(option instanceof CardOption) {
                     card = (CardOption)option;
                  } else {
                     card = null;
                  }

                  // Only a CardOption that reports itself as saved counts here; any other option
                  // type launches the job with false.
                  boolean savedCard = card != null && card.isSavedCard();
                  CoroutineLauncher.launch(ScopeSupport.scopeOf(viewModel), null, new LoadCardJob(savedCard, viewModel, option, null, 4), 3);
               }

               return UnitValue.INSTANCE;
            }
            case 16: {
               AtomicState state = ((CheckoutViewModel)receiver).state;

               CheckoutUiState current;
               do {
                  current = (CheckoutUiState)state.getValue();
               } while(!state.compareAndSet(current, CheckoutUiState.copy(current, null, null, false, null, null, null, null, null, null, null, null, 67108863)));

               return UnitValue.INSTANCE;
            }
            case 17: {
               CheckoutViewModel viewModel = (CheckoutViewModel)receiver;
               Function1 callback = viewModel.callback;
               // Reports a PayAnotherWay choice with the mapped payment details through the view
               // model's callback, which is invoked without a null check.
               callback.invoke(new SelectionEvent(SelectionKind.PayAnotherWay, PaymentMapper.map(viewModel.paymentDetails)));
               return UnitValue.INSTANCE;
            }
            default: {
               TunnelController controller = (TunnelController)receiver;
               boolean active = controller.isActive();
               ReceiveCarrier carrier = controller.carrier;
               // An inactive controller fails at once with an IOException wrapped in
               // CarrierException, before any buffered data is touched.
               if(!active) {
                  IOException error = new IOException("Retired receive source");
                  throw new CarrierException(carrier, error);
               }

               // An error already stored on the carrier is rethrown before any reading, so a
               // failed source is not read again.
               Exception pending = carrier.pendingError();
               if(pending != null) {
                  throw new CarrierException(carrier, pending);
               }

               TunnelHeader header = controller.header;
               read: {
                  // With no header, or with the reader already probing, the whole block is skipped
                  // and false is returned.
                  if(header != null) {
                     TunnelRecordReader reader = controller.reader;
                     byte[] buffer = reader.buffer;
                     TunnelConnection connection = controller.connection;
                     ConnectionMetrics metrics = new ConnectionMetrics(15, controller, connection);
                     TlsSocketTask closedCheck = reader.stallCheck;
                     if(!reader.probing) {
                        // Handle frames until the tunnel closes or the reader stops
                        while(!(Boolean)closedCheck.call()) {
                           // Reading stops with probing set once the pending count fills the
                           // buffer or four stalls have been counted; within this branch
                           // stallCount grows only when a kind-3 frame is decoded.
                           if(reader.pendingCount < buffer.length && reader.stallCount < 4) {
                              Integer frameLength = reader.peekLength(reader.readMark);

                              // There is no complete frame at readMark yet, so the reader
                              // compacts, parses more bytes into the free tail of the buffer and
                              // peeks again. A full buffer sets probing, a negative count means
                              // end of stream and throws EOFException, and a zero count or a
                              // missing parser ends the read with result true.
                              while(frameLength == null) {
                                 FrameParser parser = reader.frameState;
                                 if(parser != null) {
                                    reader.compact();
                                    int recordEnd = reader.recordEnd;
                                    if(recordEnd == buffer.length) {
                                       reader.probing = true;
                                       break read;
                                    }

                                    int count = ((Number)parser.parse(buffer, recordEnd, buffer.length - reader.recordEnd)).intValue();
                                    if(count < 0) {
                                       throw new EOFException();
                                    }

                                    if(count != 0) {
                                       reader.recordEnd += count;
                                       // Records when bytes last arrived, as read from the
                                       // reader's clock.
                                       reader.lastReadTime = ((Number)reader.clock.now()).longValue();
                                       frameLength = reader.peekLength(reader.readMark);
                                       continue;
                                    }
                                 }

                                 // Nothing more can be read for now
                                 result = true;
                                 break read;
                              }

                              int pendingCount = reader.pendingCount;
                              // Each frame takes its length plus two leading bytes. A frame that
                              // would push the pending count past the buffer size sets probing
                              // instead; for example, a 100-byte frame with pendingCount 900 in a
                              // 1000-byte buffer needs 1002 and is refused.
                              if(frameLength.intValue() + pendingCount + 2 <= buffer.length) {
                                 int pendingEnd = reader.pendingEnd;
                                 // Frames are handled only while no frame is held back (pendingEnd
                                 // negative) or while readMark is still before the held frame.
                                 if(pendingEnd < 0 || reader.readMark < pendingEnd) {
                                    // Frames shorter than 48 bytes are not parsed. The header is
                                    // read from the 32 bytes that follow the two leading bytes.
                                    if(frameLength.intValue() < 48) {
                                       reader.probing = true;
                                       break read;
                                    }

                                    TunnelHeader frameHeader;
                                    try {
                                       int readMark = reader.readMark;
                                       frameHeader = ComposeSupport.parseHeader(ArrayAccess.copyRange(readMark + 2, readMark + 34, buffer));
                                    } catch (HeaderParseException parseError) {
                                       // An unparsable header is not treated as an error here; it
                                       // only sets probing and ends the read.
                                       reader.probing = true;
                                       break read;
                                    }

                                    // Only frames whose epoch and digest match the controller's
                                    // header are processed; any mismatch sets probing.
                                    if(frameHeader.epoch == header.epoch && Arrays.equals(frameHeader.digest, header.digest)) {
                                       int kind = frameHeader.kind;
                                       // Kind-1 frames stay in the buffer. Both readMark and
                                       // pendingCount move past them by the frame length plus two.
                                       if(kind == 1) {
                                          int readMark = reader.readMark;
                                          reader.readMark = frameLength.intValue() + 2 + readMark;
                                          int count = reader.pendingCount;
                                          reader.pendingCount = frameLength.intValue() + 2 + count;
                                          continue;
                                       }

                                       // Kind-3 frames of up to 1072 bytes are decrypted. Larger
                                       // ones, and every other kind, set probing.
                                       if(kind == 3 && frameLength.intValue() <= 1072) {
                                          reader.stallCount++;
                                          int start = reader.readMark + 2;
                                          byte[] payload = ArrayAccess.copyRange(start, frameLength.intValue() + start, buffer);
                                          RecordDecoder decoder = controller.decoder;
                                          RecordDecryptTask task = new RecordDecryptTask(connection, payload, header, 0);
                                          AtomicBoolean busy = decoder.paused;
                                          // The decoder's paused flag admits one decode at a time,
                                          // and a busy flag raises a state error instead of
                                          // waiting. The finally block clears the flag even when
                                          // decodeRecord throws.
                                          if(busy.compareAndSet(false, true)) {
                                             KeyValue decoded;
                                             boolean flagged;
                                             try {
                                                FlagHolder flag = new FlagHolder();
                                                decoded = decoder.decodeRecord(task, new SwitchTask(27, flag));
                                                flagged = flag.value;
                                             } finally {
                                                busy.set(false);
                                             }

                                             // The tunnel may close while decoding, so this is
                                             // checked again before the buffer is changed.
                                             if(!(Boolean)closedCheck.call()) {
                                                // A null result counts as failure only when the flag
                                                // holder was not set; a flagged null still drops the
                                                // frame below.
                                                if(decoded == null && !flagged) {
                                                   reader.probing = true;
                                                   break read;
                                                }

                                                if(decoded != null) {
                                                   Object value = decoded.value;
                                                   Object key = decoded.key;
                                                   // When the metrics check rejects the decoded pair,
                                                   // the frame is held only if none is held yet and the
                                                   // value fits in 1024 bytes. In that case its
                                                   // position, length and key are saved, and decoded
                                                   // bytes are copied into the buffer just after the
                                                   // frame's two leading bytes. Otherwise a state check
                                                   // failure is raised.
                                                   if(!(Boolean)metrics.check(key, value)) {
                                                      if(reader.pendingEnd < 0) {
                                                         byte[] bytes = (byte[])value;
                                                         if(bytes.length <= 1024) {
                                                            int mark = reader.pendingEnd = reader.readMark;
                                                            reader.recordLength = bytes.length;
                                                            reader.cipherState = (TunnelHeader)key;
                                                            ArrayAccess.copyInto(bytes, buffer, mark + 2, 0, 0, 12);
                                                            reader.probing = true;
                                                            break read;
                                                         }
                                                      }

                                                      Preconditions.throwState("Check failed.");
                                                      return null;
                                                   }
                                                }

                                                // Drops the handled frame by sliding the later bytes
                                                // down over it. For readMark 10, frame length 100
                                                // and recordEnd 300, bytes 112 to 300 move to offset
                                                // 10, recordEnd becomes 198 and pendingCount grows
                                                // by 102.
                                                int readMark = reader.readMark;
                                                ArrayAccess.moveRange(readMark, frameLength.intValue() + readMark + 2, reader.recordEnd, buffer, buffer);
                                                reader.recordEnd -= frameLength.intValue() + 2;
                                                int count = reader.pendingCount;
                                                reader.pendingCount = frameLength.intValue() + 2 + count;
                                                continue;
                                             }

                                             ErrorReporter.report("Tunnel closed");
                                             return null;
                                          }

                                          Preconditions.throwState("Concurrent lane decryption");
                                          return null;
                                       }

                                       reader.probing = true;
                                       break read;
                                    }

                                    reader.probing = true;
                                    break read;
                                 }
                              }

                              reader.probing = true;
                              break read;
                           }

                           reader.probing = true;
                           break read;
                        }

                        ErrorReporter.report("Tunnel closed");
                        return null;
                     }
                  }
               }

               return result;
            }
         }
      } catch (Throwable thrown) {
         // Rethrows every failure unchanged, so checked exceptions such as EOFException can leave
         // run(), which declares none.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original Throwable is thrown as it is. The
      // RuntimeException return type only lets callers write throw.
      throw (T) thrown;
   }
}
