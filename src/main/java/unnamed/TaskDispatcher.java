/*
 * Packs many unrelated jobs into one Runnable: kind, fixed at construction, picks the branch of
 * run(), and target is cast to the type that branch needs. Several branches drain work owned by
 * the target. They take its lock to pick up the next item, do the slow part outside the lock, then
 * re-check a generation, attempt or closed flag before publishing the result. Others run a send
 * loop, a receive loop, a reconnect poll and a multi-step resume handshake over a carrier, each
 * guarding its cleanup with a flag, a compare-and-set or an ownership check. The rest step spring
 * animations per frame, queue content-capture disappear events, load emoji font metadata, restore
 * saved state and advance process lifecycle events.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.os.Trace;
import android.view.ActionMode;
import android.view.Choreographer;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.graphics.TypefaceCompatUtil;
import androidx.core.provider.FontsContractCompat;
import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;

import com.journeyapps.barcodescanner.BarcodeView;

import java.io.Closeable;
import java.io.EOFException;
import java.net.SocketTimeoutException;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicBoolean;

import net.zenleria.safeconnector.MainActivity;

public final class TaskDispatcher implements Runnable {
    /**
     * Selects the branch of run(). Callers must pair it with a target of the matching type,
     * because each branch casts target unchecked and a mismatch fails with ClassCastException only
     * when the task runs. Values with no case of their own, such as 29 or a negative number, fall
     * to the default branch.
     */
    public final int kind;
    /**
     * Final, so every run of one instance works on the same object; case 12 schedules a fresh
     * instance with the same target rather than reusing this one.
     */
    public final Object target;

    // Closes the given resource quietly when run.
    public TaskDispatcher(ResourceCloser resourceCloser, Closeable closeable) {
        kind = 25;
        this.target = closeable;
    }

    /**
     * Fetches one font through fontLoader.c(), builds a Typeface and a memory-mapped buffer from
     * it, and turns both into a MetadataRepo handed to the callback held in u. Any failure,
     * including a non-zero result code, reaches the single catch and is passed to onFailed
     * instead. In both outcomes fontLoader.b() is called after the callback.
     */
    private final void loadFonts() {
        FontRequestMetadataLoader fontLoader = (FontRequestMetadataLoader) this.target;
        // If no callback is set when the task starts, nothing is fetched; the check is made under
        // q's monitor, the same monitor used when the callback is read again later.
        synchronized (fontLoader.q) {
            if (fontLoader.u == null) {
                return;
            }
        }
        try {
            FontsContractCompat.FontInfo fontResult = fontLoader.c();
            int resultCode = fontResult.getResultCode();
            if (resultCode == 2) {
                Object lock = fontLoader.q;
                synchronized (lock) {
                }
            }
            // Any code other than 0 is turned into an exception so the catch below reports it
            // through onFailed; a result of 1, for example, produces a message ending in "(1)".
            if (resultCode != 0) {
                throw new RuntimeException("fetchFonts result is not OK. (" + resultCode + ")");
            }
            MetadataRepo create;
            try {
                // The trace sections are nested: the inner finally closes the MetadataRepo.create
                // section and the outer one closes buildTypeface, so both end in reverse order
                // even when creation throws.
                Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                Context context = fontLoader.n;
                // The Typeface and the mapped ByteBuffer both come from the same single FontInfo,
                // and MetadataRepo.create needs both, so either one being null aborts with an
                // exception.
                Typeface build = TypefaceCompat.createFromFontInfo(context, null, new FontsContractCompat.FontInfo[]{fontResult}, 0);
                ByteBuffer open = TypefaceCompatUtil.mmap(fontLoader.n, null, fontResult.getUri());
                if (open == null || build == null) {
                    throw new RuntimeException("Unable to open file.");
                }
                try {
                    Trace.beginSection("EmojiCompat.MetadataRepo.create");
                    create = MetadataRepo.create(build, open);
                } finally {
                    Trace.endSection();
                }
            } finally {
                Trace.endSection();
            }
            // The callback is read again under the monitor instead of reusing the earlier check,
            // because u can change while the font is being fetched; a null callback at this point
            // drops the result silently.
            synchronized (fontLoader.q) {
                EmojiCompat.MetadataRepoLoaderCallback loadCallback = fontLoader.u;
                if (loadCallback != null) {
                    loadCallback.onLoaded(create);
                }
            }
            fontLoader.b();
        } catch (Throwable th) {
            synchronized (fontLoader.q) {
                EmojiCompat.MetadataRepoLoaderCallback loadCallback = fontLoader.u;
                if (loadCallback != null) {
                    loadCallback.onFailed(th);
                }
            }
            fontLoader.b();
        }
    }

    /**
     * Drains a single-slot handoff: each pass takes the latest pending capture and clears the slot
     * under the lock, so a capture replaced before this loop reached it is never seen. Clearing
     * running and returning happen in the same locked step when the slot is empty. A capture is
     * dropped if its generation no longer matches the queue's, checked both before the costly
     * get() and again just before delivery.
     */
    private final void processPendingText() {
        PendingTextQueue pendingTextQueue = (PendingTextQueue) this.target;
        while (true) {
            PendingCapture capture;
            synchronized (pendingTextQueue.lock) {
                capture = pendingTextQueue.pending;
                if (capture == null) {
                    pendingTextQueue.running = false;
                    return;
                }
                pendingTextQueue.pending = null;
            }
            boolean stale;
            synchronized (pendingTextQueue.lock) {
                // Stale captures are skipped without touching failed, so a superseded capture
                // neither counts as an error nor clears an earlier one.
                stale = capture.generation != pendingTextQueue.generation;
            }
            if (!stale) {
                try {
                    // get() runs outside the lock, so other threads can replace pending or change
                    // the generation while it waits. Any exception from it, including a failed
                    // cast to String, sets failed.
                    String str = (String) capture.capture.get();
                    boolean withinBudget;
                    // The character count is checked first because UTF-8 needs at least one byte
                    // per UTF-16 unit, so more than 262144 chars can never fit. Shorter strings
                    // still need the byte check: 100000 chars of three bytes each encode to 300000
                    // bytes and are rejected.
                    if (str.length() <= 262144) {
                        byte[] bytes = str.getBytes(StandardCharsets.UTF_8);
                        withinBudget = bytes.length <= 262144;
                    } else {
                        withinBudget = false;
                    }
                    // An oversize text marks failure, and the loop continues to look for a newer
                    // capture instead of returning.
                    if (!withinBudget) {
                        pendingTextQueue.failed.set(true);
                        continue;
                    }
                    boolean delivered;
                    synchronized (pendingTextQueue.lock) {
                        // The generation is re-checked under the lock, and the preprocessor runs
                        // inside that same lock, so it never gets text whose generation was
                        // replaced during the check; the consumer then runs outside the lock.
                        if (capture.generation != pendingTextQueue.generation) {
                            delivered = false;
                        } else {
                            pendingTextQueue.preprocessor.invoke(str);
                            delivered = true;
                        }
                    }
                    if (delivered) {
                        pendingTextQueue.consumer.invoke(str);
                        // failed is cleared only after the consumer returns normally, so a
                        // successful delivery resets any earlier oversize or exception flag.
                        pendingTextQueue.failed.set(false);
                    }
                } catch (Exception e) {
                    pendingTextQueue.failed.set(true);
                }
            }
        }
    }

    /**
     * Pushes pendingState to listener until currentState catches up, reading the pending value
     * under the lock but invoking the listener outside it. If pendingState changes while the
     * listener runs, the next pass delivers the newer value. With current A and pending B, the
     * listener gets B and current becomes B; a C written meanwhile triggers one more call. The
     * loop stops when the holder is closed or pending equals current, clearing running on the way
     * out.
     */
    private final void deliverValues() {
        ClosableExecutorHolder closableExecutorHolder = (ClosableExecutorHolder) this.target;
        while (true) {
            Object pendingState;
            synchronized (closableExecutorHolder.lock) {
                // equals() is called on pendingState, so pendingState must not be null while the
                // loop runs.
                if (closableExecutorHolder.closed || closableExecutorHolder.pendingState.equals(closableExecutorHolder.currentState)) {
                    closableExecutorHolder.running = false;
                    return;
                }
                pendingState = closableExecutorHolder.pendingState;
            }
            try {
                closableExecutorHolder.listener.invoke(pendingState);
            } catch (Exception e) {
                // A listener failure closes the holder. Only the thread that flips closed from
                // false reports the exception through dispatcher, so a failure after an earlier
                // close is swallowed.
                boolean shouldReport = false;
                synchronized (closableExecutorHolder.lock) {
                    closableExecutorHolder.running = false;
                    if (!closableExecutorHolder.closed) {
                        shouldReport = true;
                        closableExecutorHolder.closed = true;
                    }
                }
                if (shouldReport) {
                    closableExecutorHolder.dispatcher.invoke(e);
                }
                return;
            }
            // currentState only advances if the holder was not closed while the listener ran;
            // otherwise the loop exits with running cleared and currentState left at its previous
            // value.
            synchronized (closableExecutorHolder.lock) {
                if (closableExecutorHolder.closed) {
                    closableExecutorHolder.running = false;
                    return;
                }
                closableExecutorHolder.currentState = pendingState;
            }
        }
    }

    /**
     * Repeats resume attempts for the primary path until one succeeds, the resumer closes, a fatal
     * error occurs or deadlineMillis passes by clock. Each try snapshots attempt and a fresh
     * sequence under the lock, then does the slow carrier work outside it, re-checking after each
     * blocking step. Success commits the carrier and calls onResumed. Retryable failures wait 200
     * ms and loop, a changed attempt loops at once, and other errors reach reportFailure.
     */
    private final void runResumeLoop() {
        DualPathResumer dualPathResumer = (DualPathResumer) this.target;
        while (true) {
            Exception error;
            try {
                long attempt;
                long sequence;
                Long sequenceValue;
                synchronized (dualPathResumer.lock) {
                    // Waits in 50 ms slices so the deadline is re-read even if nothing notifies
                    // the lock; a resume request, a close or the deadline ends the wait.
                    while (!dualPathResumer.closed && !dualPathResumer.resumeRequested
                            && ((Number) dualPathResumer.clock.a()).longValue() < dualPathResumer.deadlineMillis) {
                        dualPathResumer.lock.wait(50L);
                    }
                    if (dualPathResumer.closed) {
                        return;
                    }
                    // A deadline reached here is thrown to the outer catch and ends the loop
                    // through reportFailure, not through a retry.
                    if (((Number) dualPathResumer.clock.a()).longValue() >= dualPathResumer.deadlineMillis) {
                        throw new SocketTimeoutException("Primary resume deadline");
                    }
                    // attempt is captured to detect supersession: if dualPathResumer.attempt
                    // changes, every later check treats this work as stale. sequence grows on
                    // every try, so a retry after a failure uses a new number, for example 5 and
                    // then 6.
                    attempt = dualPathResumer.attempt;
                    sequence = dualPathResumer.sequence + 1L;
                    dualPathResumer.sequence = sequence;
                    sequenceValue = sequence;
                }
                // Non-null while this attempt still owns the carrier and must close it on failure.
                DualPathTlsCarrier carrier = null;
                Exception failure;
                boolean superseded;
                try {
                    // The supplier runs outside the lock before attempt is checked; if the check
                    // then fails, the catch closes the freshly made carrier.
                    carrier = (DualPathTlsCarrier) dualPathResumer.carrierSupplier.a();
                    byte[] seedA;
                    byte[] seedB;
                    synchronized (dualPathResumer.lock) {
                        if (dualPathResumer.closed || attempt != dualPathResumer.attempt
                                || ((Number) dualPathResumer.clock.a()).longValue() >= dualPathResumer.deadlineMillis) {
                            throw new CancellationException();
                        }
                        // activeCarrier is published under the lock before connect() and cleared
                        // again in the commit block below.
                        dualPathResumer.activeCarrier = carrier;
                        byte[] bArr = dualPathResumer.seedA;
                        // Both seeds are copied under the lock, so the handshake works on stable
                        // values even if the shared arrays are replaced; the seedB copy is zeroed
                        // in the finally below.
                        seedA = Arrays.copyOf(bArr, bArr.length);
                        byte[] bArr2 = dualPathResumer.seedB;
                        seedB = Arrays.copyOf(bArr2, bArr2.length);
                    }
                    carrier.connect();
                    synchronized (dualPathResumer.lock) {
                        // After connecting, the handshake does not continue until inFlight reaches
                        // zero, polling every 50 ms against the same cancellation and deadline
                        // conditions.
                        while (!dualPathResumer.closed && attempt == dualPathResumer.attempt && dualPathResumer.inFlight != 0
                                && ((Number) dualPathResumer.clock.a()).longValue() < dualPathResumer.deadlineMillis) {
                            dualPathResumer.lock.wait(50L);
                        }
                        if (dualPathResumer.closed || attempt != dualPathResumer.attempt) {
                            throw new CancellationException();
                        }
                        if (((Number) dualPathResumer.clock.a()).longValue() >= dualPathResumer.deadlineMillis) {
                            throw new SocketTimeoutException("Primary resume deadline");
                        }
                    }
                    // The exported bytes feed every token built or verified below and are wiped,
                    // together with the seedB copy, in the finally that follows.
                    byte[] exported = carrier.exportKeyingMaterial("EXPORTER-DualPath-primary-resume-v1", seedA);
                    try {
                        byte[] buildResumeToken = PaymentStrategy.buildResumeToken(seedA, sequence, seedB, exported);
                        try {
                            // send() may raise ClosedException without declaring it
                            if (false) {
                                throw (ClosedException) null;
                            }
                            carrier.write(Collections.singletonList(buildResumeToken));
                        } catch (ClosedException e) {
                            // If the write fails with ClosedException, one more read is tried. A
                            // final message equal to the unavailable marker becomes
                            // PrimaryUnavailableException; anything else rethrows the original
                            // exception.
                            if (Arrays.equals(carrier.read(), "dp-primary-unavailable-v1".getBytes(StandardCharsets.UTF_8))) {
                                throw new PrimaryUnavailableException();
                            }
                            throw e;
                        }
                        // The exchange has four steps: the token is sent, the reply is verified as
                        // step 2, a key derived for step 3 is sent, and the next reply is verified
                        // as step 4. Any mismatch throws IllegalArgumentException, which is
                        // treated as fatal below.
                        byte[] reply = carrier.read();
                        // Cancellation is checked before the reply is examined, so a superseded
                        // attempt is not reported as an unavailable or unauthenticated peer.
                        synchronized (dualPathResumer.lock) {
                            if (dualPathResumer.closed || attempt != dualPathResumer.attempt) {
                                throw new CancellationException();
                            }
                        }
                        if (Arrays.equals(reply, "dp-primary-unavailable-v1".getBytes(StandardCharsets.UTF_8))) {
                            throw new PrimaryUnavailableException();
                        }
                        if (!PaymentStrategy.verifyResumeToken(reply, buildResumeToken, seedB, exported, 2)) {
                            throw new IllegalArgumentException("Primary resume authentication");
                        }
                        carrier.write(Collections.singletonList(PaymentStrategy.deriveDualPathKey(buildResumeToken, 3, seedB, exported)));
                        if (!PaymentStrategy.verifyResumeToken(carrier.read(), buildResumeToken, seedB, exported, 4)) {
                            throw new IllegalArgumentException("Primary resume authentication");
                        }
                    } finally {
                        // The finally wipes these working copies even when a verification step
                        // throws.
                        Arrays.fill(seedB, 0, seedB.length, (byte) 0);
                        Arrays.fill(exported, 0, exported.length, (byte) 0);
                    }
                    long generation;
                    synchronized (dualPathResumer.lock) {
                        // The commit re-checks every abort condition, including inFlight, because
                        // time has passed since the last check; failing any of them cancels the
                        // attempt instead of committing part of it.
                        if (dualPathResumer.closed || attempt != dualPathResumer.attempt
                                || ((Number) dualPathResumer.clock.a()).longValue() >= dualPathResumer.deadlineMillis
                                || dualPathResumer.inFlight != 0) {
                            throw new CancellationException();
                        }
                        generation = dualPathResumer.primaryGeneration;
                        dualPathResumer.resumedSequence = sequence;
                        dualPathResumer.primaryCarrier = carrier;
                        // onPrimaryCarrier runs while the lock is held, so other threads waiting
                        // on the lock stay blocked until it returns.
                        dualPathResumer.onPrimaryCarrier.invoke(carrier);
                        dualPathResumer.activeCarrier = null;
                        dualPathResumer.primaryInterrupted = false;
                        dualPathResumer.resumeCount++;
                        // Any pending resume task is cancelled without interrupting it, since this
                        // attempt has already succeeded.
                        Future resumeTask = dualPathResumer.resumeTask;
                        if (resumeTask != null) {
                            resumeTask.cancel(false);
                        }
                        dualPathResumer.resumeTask = null;
                        // The resumer owns the carrier from here on.
                        carrier = null;
                        // notifyAll wakes every thread waiting on the lock so it can observe the
                        // committed carrier.
                        dualPathResumer.lock.notifyAll();
                    }
                    // onResumed runs after the lock is released and receives the primary
                    // generation read during the commit together with this attempt's sequence.
                    dualPathResumer.onResumed.invoke(generation, sequenceValue);
                    return;
                } catch (Exception e) {
                    failure = e;
                    // carrier is null once the commit has handed it over, so a later exception
                    // cannot close the carrier the resumer now holds.
                    if (carrier != null) {
                        carrier.close();
                    }
                    synchronized (dualPathResumer.lock) {
                        if (dualPathResumer.closed) {
                            return;
                        }
                        superseded = attempt != dualPathResumer.attempt;
                    }
                }
                // A superseded attempt retries at once with the new attempt value, without
                // recording diagnostics or waiting.
                if (superseded) {
                    continue;
                }
                // Diagnostics record the failure's simple class name, the class names of its first
                // two causes, or "none" where the chain ends, and a category from
                // NetworkUtils.classifyFailure. A SocketTimeoutException with no cause, for
                // example, yields its own name, "none" and "none".
                synchronized (dualPathResumer.lock) {
                    String simpleName = failure.getClass().getSimpleName();
                    KeyValue lastErrorType = new KeyValue("primaryResumeLastErrorType", simpleName);
                    Throwable cause = failure.getCause();
                    String causeName = cause != null ? cause.getClass().getSimpleName() : "none";
                    KeyValue cause0Type = new KeyValue("primaryResumeCause0Type", causeName);
                    Throwable firstCause = failure.getCause();
                    Throwable secondCause;
                    String secondCauseName;
                    if (firstCause != null && (secondCause = firstCause.getCause()) != null) {
                        secondCauseName = secondCause.getClass().getSimpleName();
                    } else {
                        secondCauseName = "none";
                    }
                    KeyValue[] entries = new KeyValue[4];
                    entries[0] = lastErrorType;
                    entries[1] = cause0Type;
                    entries[2] = new KeyValue("primaryResumeCause1Type", secondCauseName);
                    String category = NetworkUtils.classifyFailure(failure);
                    entries[3] = new KeyValue("primaryResumeLastErrorCategory", category);
                    dualPathResumer.diagnostics = MapUtils.mapOf(entries);
                }
                // PrimaryUnavailableException, authentication failures and anything classifyRetry
                // says to stop on are rethrown to the outer catch, which ends the loop through
                // reportFailure.
                if ((failure instanceof PrimaryUnavailableException) || (failure instanceof IllegalArgumentException) || PaymentStrategy.classifyRetry(failure, false) == RetryDecision.stop) {
                    throw failure;
                }
                // Retryable failures wait up to 200 ms; a notifyAll on the lock cuts the wait
                // short, and the closed and deadline checks run again at the top of the next pass.
                synchronized (dualPathResumer.lock) {
                    if (dualPathResumer.closed) {
                        return;
                    }
                    if (((Number) dualPathResumer.clock.a()).longValue() >= dualPathResumer.deadlineMillis) {
                        throw new SocketTimeoutException("Primary resume deadline");
                    }
                    dualPathResumer.lock.wait(200L);
                }
                continue;
            } catch (Exception e) {
                error = e;
            }
            // Every error that escapes an attempt, including deadline timeouts and interruption of
            // a wait, is reported here once and ends the loop.
            DualPathResumer.reportFailure(dualPathResumer, error, null, null, 6);
            return;
        }
    }

    @Override
    public final void run() {
        // Each branch casts target to the type it expects; several delegate to the private methods
        // above or to static helpers on the target's class.
        switch (this.kind) {
            case 0:
                {
                    // q.x(true) and j() each run in their own trace section, closed in finally so
                    // a throw still ends the section; W is set to false only when both calls
                    // return normally.
                    ComposeAccessibilityDelegate composeView = (ComposeAccessibilityDelegate) this.target;
                    Trace.beginSection("measureAndLayout");
                    try {
                        composeView.q.x(true);
                    } finally {
                        Trace.endSection();
                    }
                    Trace.beginSection("checkForSemanticsChanges");
                    try {
                        composeView.j();
                    } finally {
                        Trace.endSection();
                    }
                    composeView.W = false;
                    return;
                }
            case 1:
                {
                    // Does nothing unless captureManager.h() returns true. Otherwise it scans the
                    // ids in y and queues a VIEW_DISAPPEAR event for each id that e().a(id)
                    // rejects. It then runs the appear pass in its own trace section and finishes
                    // with d(), m() and clearing A.
                    AndroidContentCaptureManager captureManager = (AndroidContentCaptureManager) this.target;
                    boolean shouldCheck = captureManager.h();
                    ComposeViewHandle view = captureManager.n;
                    if (shouldCheck) {
                        Trace.beginSection("ContentCapture:changeChecker");
                        try {
                            view.x(true);
                            MutableIntSet previousIds = captureManager.y;
                            int[] elements = previousIds.b;
                            long[] metadata = previousIds.a;
                            // metadata packs one control byte per slot, eight to a long. lastGroup
                            // is metadata.length - 2, so with three longs groups 0 and 1 are
                            // scanned.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                int group = 0;
                                while (true) {
                                    long slots = metadata[group];
                                    // Visit the occupied slots of this group of eight.
                                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                                        // The count is 8 for every group before lastGroup and 7
                                        // for lastGroup itself. At group 1 with lastGroup 1, ~0 is
                                        // -1 and shifting its top bit down gives 1, so 8 - 1 = 7.
                                        int count = 8 - (~(group - lastGroup) >>> 31);
                                        for (int slot = 0; slot < count; slot++) {
                                            // A slot is occupied when its low control byte is
                                            // below 128; its id sits at index group * 8 + slot in
                                            // elements, and the control long shifts by one byte
                                            // per slot.
                                            if ((0xffL & slots) < 128L) {
                                                int id = elements[(group << 3) + slot];
                                                // Each queued disappear event is followed by one
                                                // u.invoke call, so a scan that drops three ids
                                                // makes three calls.
                                                if (!captureManager.e().a(id)) {
                                                    captureManager.q.add(new ContentCaptureEvent(id, captureManager.x, ContentCaptureEventType.VIEW_DISAPPEAR, null));
                                                    captureManager.u.invoke(KotlinUnit.a);
                                                }
                                            }
                                            slots >>= 8;
                                        }
                                        // A count below 8 only occurs in the last group, so the
                                        // scan stops after it.
                                        if (count != 8) {
                                            break;
                                        }
                                    }
                                    if (group == lastGroup) {
                                        break;
                                    }
                                    group++;
                                }
                            }
                            Trace.beginSection("ContentCapture:sendAppearEvents");
                            try {
                                captureManager.j(view.getSemanticsOwner().a(), captureManager.z);
                            } finally {
                                Trace.endSection();
                            }
                            captureManager.d(captureManager.e());
                            captureManager.m();
                            captureManager.A = false;
                        } finally {
                            Trace.endSection();
                        }
                    }
                    return;
                }
            case 2:
                {
                    ActionMode actionMode = ((ActionModeHolder) this.target).actionMode;
                    if (actionMode != null) {
                        actionMode.finish();
                    }
                    return;
                }
            case 3:
                {
                    // Advances every running spring by one frame. frameTime is read once and
                    // shared by all animations, while a second reading, now, decides whether a
                    // delayed start has passed. Finished entries are nulled in place and flagged,
                    // and the list is compacted only after the loop so indices stay valid. If
                    // animations remain, the TaskDispatcher stored on the handler is posted for
                    // the next frame.
                    AnimationHandler handler = (AnimationHandler) ((AnimationHandler) this.target).c.o;
                    long frameTime = SystemClock.uptimeMillis();
                    ArrayList animations = handler.b;
                    long now = SystemClock.uptimeMillis();
                    for (int i = 0; i < animations.size(); i++) {
                        SpringAnimation animation = (SpringAnimation) animations.get(i);
                        if (animation != null) {
                            DelayedStartTimes delayedStarts = handler.a;
                            Long startTime = (Long) delayedStarts.get(animation);
                            // An animation with a recorded start time is skipped until that time
                            // is strictly in the past; after that its entry is removed and it
                            // animates normally.
                            if (startTime != null) {
                                if (startTime >= now) {
                                    continue;
                                }
                                delayedStarts.remove(animation);
                            }
                            long lastFrameTime = animation.i;
                            // A zero in i marks a first frame: the time is recorded and the
                            // current b is passed to c() without stepping the spring.
                            if (lastFrameTime == 0L) {
                                animation.i = frameTime;
                                animation.c(animation.b);
                            } else {
                                animation.i = frameTime;
                                float durationScale = SpringAnimation.b().g;
                                // Elapsed time is divided by the duration scale, so 16 ms at scale
                                // 0.5 gives 32 ms; a scale of 0 uses 2147483647 ms instead.
                                long deltaT = durationScale == 0.0F ? 2147483647L : (long) ((frameTime - lastFrameTime) / durationScale);
                                boolean endRequested = animation.o;
                                float pendingPosition = animation.n;
                                boolean finished;
                                // When o is set, a pending target in n is applied first, then the
                                // value snaps to m.i with zero velocity and the animation finishes
                                // this frame.
                                if (endRequested) {
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        animation.m.i = pendingPosition;
                                        animation.n = Float.MAX_VALUE;
                                    }
                                    animation.b = (float) animation.m.i;
                                    animation.a = 0.0F;
                                    animation.o = false;
                                    finished = true;
                                } else {
                                    SpringForce spring = animation.m;
                                    float value = animation.b;
                                    float velocity = animation.a;
                                    // A pending target in n splits the step: the first half runs
                                    // toward the old target and the second toward the new one. The
                                    // halving is integer, so 33 ms becomes two 16 ms steps.
                                    if (pendingPosition != Float.MAX_VALUE) {
                                        long halfDeltaT = deltaT / 2L;
                                        MassState state = spring.c(value, velocity, halfDeltaT);
                                        SpringForce nextSpring = animation.m;
                                        nextSpring.i = animation.n;
                                        animation.n = Float.MAX_VALUE;
                                        MassState nextState = nextSpring.c(state.a, state.b, halfDeltaT);
                                        animation.b = nextState.a;
                                        animation.a = nextState.b;
                                    } else {
                                        MassState state = spring.c(value, velocity, deltaT);
                                        animation.b = state.a;
                                        animation.a = state.b;
                                    }
                                    // The stepped value is clamped to h from below and g from
                                    // above before the end test.
                                    float max = Math.max(animation.b, animation.h);
                                    animation.b = max;
                                    float min = Math.min(max, animation.g);
                                    animation.b = min;
                                    float currentVelocity = animation.a;
                                    SpringForce currentSpring = animation.m;
                                    // The spring counts as settled only when |a| is below m.e and
                                    // the distance to m.i is below m.d; it then snaps exactly to
                                    // m.i with zero velocity.
                                    if (!(Math.abs(currentVelocity) < currentSpring.e) || !(Math.abs(min - (float) currentSpring.i) < currentSpring.d)) {
                                        finished = false;
                                    } else {
                                        animation.b = (float) animation.m.i;
                                        animation.a = 0.0F;
                                        finished = true;
                                    }
                                }
                                // Clamping runs again because a snap to m.i can place b outside
                                // the h to g range; c() then receives the final value.
                                float clamped = Math.min(animation.b, animation.g);
                                animation.b = clamped;
                                clamped = Math.max(clamped, animation.h);
                                animation.b = clamped;
                                animation.c(clamped);
                                // A finished animation leaves the controller's delayed-start map,
                                // and its slot in the controller's running list is set to null
                                // with f flagged rather than removed, so index-based loops over
                                // that list keep working.
                                if (finished) {
                                    ArrayList endListeners = animation.k;
                                    animation.f = false;
                                    AnimationHandler controller = SpringAnimation.b();
                                    controller.a.remove(animation);
                                    ArrayList running = controller.b;
                                    int indexOf = running.indexOf(animation);
                                    if (indexOf >= 0) {
                                        running.set(indexOf, null);
                                        controller.f = true;
                                    }
                                    animation.i = 0L;
                                    animation.c = false;
                                    for (int j = 0; j < endListeners.size(); j++) {
                                        if (endListeners.get(j) != null) {
                                            SpringEndListener listener = (SpringEndListener) endListeners.get(j);
                                            float endValue = animation.b;
                                            listener.getClass();
                                            if (endValue < 1.0F) {
                                                throw null;
                                            }
                                            throw null;
                                        }
                                    }
                                    // Null listener entries are removed back to front so removals
                                    // do not shift entries still to be checked.
                                    for (int j = endListeners.size() - 1; j >= 0; j--) {
                                        if (endListeners.get(j) == null) {
                                            endListeners.remove(j);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Compaction happens only when some entry was nulled this frame. On API 33 and
                    // above, the duration-scale listener is unregistered once the list is empty.
                    if (handler.f) {
                        for (int i = animations.size() - 1; i >= 0; i--) {
                            if (animations.get(i) == null) {
                                animations.remove(i);
                            }
                        }
                        if (animations.size() == 0 && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ObjectHolder scaleListenerHolder = handler.h;
                            ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) scaleListenerHolder.o);
                            scaleListenerHolder.o = null;
                        }
                        handler.f = false;
                    }
                    if (animations.size() > 0) {
                        ObjectHolder choreographerHolder = handler.e;
                        TaskDispatcher frameTask = handler.d;
                        ((Choreographer) choreographerHolder.o).postFrameCallback(new TaskFrameCallback(frameTask, 0));
                    }
                    return;
                }
            case 4:
                {
                    // open is cleared before release(), so whatever the release lets proceed
                    // already sees the gate closed.
                    Gate gate = ((GateHolder) this.target).gate;
                    gate.open = false;
                    gate.release();
                    return;
                }
            case 5:
                PaymentSheetHost.refresh((PaymentSheetHost) this.target);
                return;
            case 6:
                ScannerStarter.start((BarcodeView) ((FrameCallback) this.target).view);
                return;
            case 7:
                ((DeferredController) this.target).applyState(true);
                return;
            case 8:
                {
                    DeferredRunnableHolder deferredRunnableHolder = (DeferredRunnableHolder) this.target;
                    // pending is cleared only after run() returns; if the runnable throws, it
                    // stays set and a later run of this task executes it again.
                    Runnable runnable = deferredRunnableHolder.pending;
                    if (runnable != null) {
                        runnable.run();
                        deferredRunnableHolder.pending = null;
                    }
                    return;
                }
            case 9:
                SessionFlusher.flush((SessionFlusher) this.target);
                return;
            case 10:
                {
                    // Sends queued byte arrays one at a time until closed. The lock is held only
                    // to wait for and remove the head, and send() runs outside it. closed is
                    // checked before the queue, so closing stops the loop even with items still
                    // queued.
                    AsyncSendQueue asyncSendQueue = (AsyncSendQueue) this.target;
                    try {
                        while (true) {
                            byte[] data;
                            synchronized (asyncSendQueue.lock) {
                                boolean closed;
                                while (true) {
                                    closed = asyncSendQueue.closed;
                                    if (closed || asyncSendQueue.queue.size != 0) {
                                        break;
                                    }
                                    // wait() has no timeout, so the loop stays blocked until the
                                    // lock is notified or the thread is interrupted.
                                    asyncSendQueue.lock.wait();
                                }
                                if (closed) {
                                    return;
                                }
                                Object take = asyncSendQueue.queue.remove(null);
                                take.getClass();
                                data = (byte[]) take;
                            }
                            asyncSendQueue.transport.send(data);
                            // sentCount only counts arrays whose send() returned normally.
                            asyncSendQueue.sentCount.incrementAndGet();
                        }
                    } catch (Throwable th) {
                        // Any failure, including interruption while waiting, ends the loop.
                        // shutdown()'s result decides whether keepAliveProvider.a() is called, and
                        // the thread's interrupt status is restored when the cause was an
                        // interrupt.
                        boolean markClosed = asyncSendQueue.shutdown();
                        if (th instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                        if (markClosed) {
                            try {
                                asyncSendQueue.keepAliveProvider.a();
                            } catch (Throwable closeError) {
                                // If reporting the cleanup error itself throws, the original
                                // failure is reported first and the reporting error is rethrown,
                                // so the final report below is skipped.
                                try {
                                    ErrorUtils.report(closeError);
                                } catch (Throwable reportError) {
                                    ErrorUtils.report(th);
                                    throw reportError;
                                }
                            }
                        }
                        ErrorUtils.report(th);
                    }
                    return;
                }
            case 11:
                {
                    ReceiveLoop receiveLoop = (ReceiveLoop) this.target;
                    AtomicBoolean stopped = receiveLoop.stopped;
                    try {
                        // Reads into one 1280-byte buffer reused for every packet, and copies each
                        // packet to an array of exactly its length before handing it on. A length
                        // of zero or less, or above 1280, ends the loop as an EOFException.
                        byte[] buffer = new byte[1280];
                        while (!stopped.get()) {
                            int length = ((Number) receiveLoop.transport.invoke(buffer)).intValue();
                            // stopped is checked after each blocking read and again before
                            // delivery, so a packet read while stopping is dropped; a plain stop
                            // returns without calling closer.
                            if (stopped.get()) {
                                return;
                            }
                            if (length <= 0 || length > 1280) {
                                throw new EOFException("Direct receive stopped");
                            }
                            byte[] packet = Arrays.copyOf(buffer, length);
                            if (!stopped.get()) {
                                receiveLoop.consumer.invoke(packet);
                            }
                        }
                    } catch (Throwable th) {
                        // compareAndSet lets only a failure that finds stopped still false call
                        // closer.a(); if stopped was already true, nothing is closed here, but the
                        // error is still reported.
                        boolean compareAndSet = stopped.compareAndSet(false, true);
                        if (th instanceof InterruptedException) {
                            Thread.currentThread().interrupt();
                        }
                        if (compareAndSet) {
                            try {
                                receiveLoop.closer.a();
                            } catch (Throwable closeError) {
                                try {
                                    ErrorUtils.report(closeError);
                                } catch (Throwable reportError) {
                                    ErrorUtils.report(th);
                                    throw reportError;
                                }
                            }
                        }
                        ErrorUtils.report(th);
                    }
                    return;
                }
            case 12:
                {
                    OrderedExecutor serialExecutor = (OrderedExecutor) this.target;
                    Executor executor = serialExecutor.executor;
                    ConcurrentLinkedQueue concurrentLinkedQueue = serialExecutor.tasks;
                    AtomicBoolean scheduled = serialExecutor.scheduled;
                    // Runs at most one queued task per dispatch. If another run already holds
                    // scheduled, this one returns at once. The holder clears the flag in finally
                    // and schedules a fresh kind-12 task on executor when work remains, so three
                    // queued tasks take three dispatches.
                    if (scheduled.compareAndSet(false, true)) {
                        try {
                            Runnable runnable = (Runnable) concurrentLinkedQueue.poll();
                            if (runnable != null) {
                                // A throwing task still clears scheduled and reschedules in
                                // finally before the exception leaves run().
                                runnable.run();
                            }
                        } finally {
                            scheduled.set(false);
                            if (!concurrentLinkedQueue.isEmpty()) {
                                executor.execute(new TaskDispatcher(12, serialExecutor));
                            }
                        }
                    }
                    return;
                }
            case 13:
                {
                    // Same single-slot pattern as processPendingText, but generic: the supplier
                    // runs outside the lock, and the consumer runs under it only if the generation
                    // still matches. An exception from either increments failureCount and the loop
                    // goes on. The branch leaves only when the slot is found empty, clearing
                    // scheduled.
                    LatestValueQueue latestValueQueue = (LatestValueQueue) this.target;
                    while (true) {
                        PendingValue pendingValue;
                        synchronized (latestValueQueue.lock) {
                            pendingValue = (PendingValue) latestValueQueue.pending;
                            if (pendingValue == null) {
                                latestValueQueue.scheduled = false;
                                return;
                            }
                            latestValueQueue.pending = null;
                        }
                        boolean stale;
                        synchronized (latestValueQueue.lock) {
                            stale = pendingValue.generation != latestValueQueue.generation;
                        }
                        if (!stale) {
                            try {
                                Object value = pendingValue.supplier.a();
                                synchronized (latestValueQueue.lock) {
                                    if (pendingValue.generation == latestValueQueue.generation) {
                                        pendingValue.consumer.invoke(value);
                                    }
                                }
                            } catch (Exception e) {
                                latestValueQueue.failureCount.incrementAndGet();
                            }
                        }
                    }
                }
            case 14:
                {
                    DropdownMenuHost dropdownMenuHost = (DropdownMenuHost) this.target;
                    // updateState runs before lastShowing is overwritten, so during that call
                    // lastShowing still holds the value from the previous run.
                    boolean isPopupShowing = dropdownMenuHost.popup.isPopupShowing();
                    dropdownMenuHost.updateState(isPopupShowing);
                    dropdownMenuHost.lastShowing = isPopupShowing;
                    return;
                }
            case 15:
                ((FontPrefetcher) this.target).owner.fontManager.prefetchDefaultFontManager();
                return;
            case 16:
                loadFonts();
                return;
            case 17:
                {
                    // The saved bundle is applied to the registry and then dropped, so a second
                    // run of this task passes null to performRestore.
                    SavedStateHolder savedStateHolder = (SavedStateHolder) this.target;
                    StateOwner stateOwner = savedStateHolder.owner;
                    Bundle bundle = savedStateHolder.state;
                    stateOwner.registry.performRestore(bundle);
                    savedStateHolder.state = null;
                    return;
                }
            case 18:
                {
                    // Asserts the iterable is empty; the first leftover entry is included in the
                    // IllegalStateException message.
                    Iterator iterator = ((Iterable) this.target).iterator();
                    if (iterator.hasNext()) {
                        throw new IllegalStateException("Unexpected entry " + iterator.next());
                    }
                    return;
                }
            case 19:
                processPendingText();
                return;
            case 20:
                deliverValues();
                return;
            case 21:
                {
                    MethodResult methodResult = (MethodResult) this.target;
                    int defaultCode = MainActivity.INIT_MARKER;
                    // Reports the failure through methodResult.error with the code license_file
                    // and no details.
                    methodResult.error("license_file", "Could not read or save license QR image", null);
                    return;
                }
            case 22:
                Label.refresh((Label) this.target);
                return;
            case 23:
                ((VisibilityHolder) this.target).setActive(false);
                return;
            case 24:
                {
                    ProcessLifecycleOwner lifecycleOwner = (ProcessLifecycleOwner) this.target;
                    LifecycleRegistry registry = lifecycleOwner.s;
                    // When o is zero, p is set and ON_PAUSE is dispatched. ON_STOP follows only
                    // when n is also zero and p is set, whether by this run or an earlier one, and
                    // q is set after it.
                    if (lifecycleOwner.o == 0) {
                        lifecycleOwner.p = true;
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
                    }
                    if (lifecycleOwner.n == 0 && lifecycleOwner.p) {
                        registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
                        lifecycleOwner.q = true;
                    }
                    return;
                }
            case 25:
                {
                    // Every Throwable from close() is discarded, Errors included, so this task
                    // always returns normally.
                    Closeable closeable = (Closeable) this.target;
                    try {
                        closeable.close();
                    } catch (Throwable ignored) {
                    }
                    return;
                }
            case 26:
                {
                    // Polls once per run: it reads status and lets policy decide whether to start
                    // or stop. Eligibility needs the policy to accept the status and
                    // connectedSupplier to return true; readySupplier is consulted only when
                    // eligible. finished is read again after the suppliers and before any action.
                    ReconnectLoop reconnectLoop = (ReconnectLoop) this.target;
                    try {
                        if (reconnectLoop.finished.get()) {
                            return;
                        }
                        String status = (String) reconnectLoop.statusSupplier.a();
                        boolean eligible = reconnectLoop.policy.isEligible(status) && (Boolean) reconnectLoop.connectedSupplier.a();
                        boolean ready = eligible && (Boolean) reconnectLoop.readySupplier.a();
                        if (reconnectLoop.finished.get()) {
                            return;
                        }
                        int ordinal = reconnectLoop.policy.decide(status, eligible, ready).ordinal();
                        // Ordinal 1 starts unless finished. Ordinal 2 stops, but only a start this
                        // loop has recorded. Any other decision does nothing.
                        if (ordinal != 1) {
                            if (ordinal == 2 && reconnectLoop.starting) {
                                reconnectLoop.stopper.a();
                                reconnectLoop.starting = false;
                            }
                        } else if (!reconnectLoop.finished.get()) {
                            reconnectLoop.starting = true;
                            reconnectLoop.starter.a();
                            // Right after starting, the status is read again. Unless it is one of
                            // reconnecting, waiting or connecting, or if finished was set
                            // meanwhile, the start is undone at once.
                            if (reconnectLoop.finished.get() || !Arrays.asList(new String[]{"reconnecting", "waiting",
                                    "connecting"}).contains(reconnectLoop.statusSupplier.a())) {
                                reconnectLoop.stopper.a();
                                reconnectLoop.starting = false;
                            }
                        }
                    } catch (Exception e) {
                        // The loop keeps running; failures only matter once it is finished.
                    } catch (Throwable th) {
                        // Errors, unlike Exceptions, finish the loop and are reported; the finally
                        // then performs the one-time teardown.
                        reconnectLoop.finished.set(true);
                        ErrorUtils.report(th);
                    } finally {
                        // Teardown runs on any run that sees finished, whether it was set here or
                        // elsewhere: a recorded start is stopped with exceptions ignored, then
                        // task is cancelled and permit released.
                        if (reconnectLoop.finished.get()) {
                            try {
                                if (reconnectLoop.starting) {
                                    reconnectLoop.stopper.a();
                                    reconnectLoop.starting = false;
                                }
                            } catch (Exception ignored) {
                            } finally {
                                // The task is cancelled and the permit given back exactly once, whichever
                                // run finishes first.
                                if (reconnectLoop.finishedFlag.compareAndSet(false, true)) {
                                    Future task = reconnectLoop.task;
                                    if (task != null) {
                                        task.cancel(false);
                                    }
                                    reconnectLoop.permit.release();
                                }
                            }
                        }
                    }
                    return;
                }
            case 27:
                {
                    DualPathRecordWriter dualPathRecordWriter = (DualPathRecordWriter) this.target;
                    // workerPermit is released even when runWriter throws, so each run releases
                    // exactly once.
                    Semaphore semaphore = dualPathRecordWriter.workerPermit;
                    try {
                        dualPathRecordWriter.runWriter();
                    } finally {
                        semaphore.release();
                    }
                    return;
                }
            case 28:
                runResumeLoop();
                return;
            default:
                // Every kind not matched above, including 29 and beyond, calls
                // CleanupHost.cleanup; a target of another type fails the cast here.
                CleanupHost.cleanup((CleanupHost) this.target);
                return;
        }
    }

    /**
     * Builds a task for any kind; nothing ties kind to target's type, so the pairing is the
     * caller's job and is first tested when run() casts.
     */
    public TaskDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }
}
