/*
 * Collects animators in createAnimators, runs them in start() under the transition's timing
 * overrides, and reports the run to listeners through notifyListeners. Run state is shared across
 * calls: animators holds the current animators, runningAnimators counts those still going, and
 * ended keeps END from being sent twice. A run goes createAnimators, then start (or seek, after
 * calculateTotalDuration), then end, then finish to drop the animators. clone gives a detached
 * copy with no listeners or animators.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.TimeInterpolator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

/**
 * An animated change between two captured states of views. A subclass captures the values it
 * animates (captureStartValues, captureEndValues) and makes one animator per changed view
 * (createAnimator); the transition runs them with its duration, start delay and interpolator
 * (-1 and null keep the animator's own) and tells its listeners when it starts and ends. Only
 * views in targets are animated, or every view while targets is empty.
 */
public abstract class Transition implements Cloneable {
    /**
     * -1 means no override: start() applies the duration only when it is 0 or more, and
     * calculateTotalDuration then uses each animator's own length.
     */
    public long duration = -1L;
    /**
     * Added to each animator's own delay in start() rather than replacing it, and -1 adds nothing.
     * Example: a propagation delay of 30 and a startDelay of 100 give 130.
     */
    public long startDelay = -1L;
    public TimeInterpolator interpolator;
    /**
     * clone sets this to null, so a copy is not attached to this transition's set.
     */
    public Transition parent;
    public TransitionPropagation propagation;
    public Drawables epicenterCallback;
    public boolean sequential;
    /**
     * Reset by start() and by a seek that crosses a start point. end() sends END only while this
     * is false, so a run ends once.
     */
    public boolean ended;
    /**
     * Filled by calculateTotalDuration. seek compares play times against it to decide when to send
     * START and END.
     */
    public long totalDuration;
    // Where this transition starts within its parent set, for seeking.
    public long startOffset;
    public ArrayList<TransitionListener> listeners = new ArrayList<>();
    /**
     * Built by createAnimators and cleared by finish. start, cancel, pause, resume and seek all
     * act on this list.
     */
    public ArrayList<Animator> animators = new ArrayList<>();
    /**
     * An empty list makes every view a target, as isValidTarget checks.
     */
    public ArrayList<View> targets = new ArrayList<>();
    /**
     * Set to the animator count in start() and lowered as each animator ends; end() runs when it
     * reaches 0.
     */
    public int runningAnimators;

    public abstract void captureStartValues(TransitionValues values);

    public abstract void captureEndValues(TransitionValues values);

    // Extra values for the propagation, once the transition's own are captured.
    public void captureValues(TransitionValues values) {
        // Skipped while values is empty, so the propagation records nothing for views the
        // transition captured nothing about.
        if (this.propagation != null && !values.values.isEmpty()) {
            this.propagation.captureValues(values);
        }
    }

    // The animator for one view from its start values to its end values; null when it needs none.
    public Animator createAnimator(ViewGroup sceneRoot, TransitionValues start, TransitionValues end) {
        return null;
    }

    /**
     * One animator per pair of start and end values (the lists hold them at the same index); the
     * value maps of the scene are not needed here.
     */
    public void createAnimators(ViewGroup sceneRoot, ProbeHost startValues, ProbeHost endValues, ArrayList startList, ArrayList endList) {
        // Pairs past the shorter list are not visited: with 3 start entries and 2 end entries,
        // only indexes 0 and 1 are used.
        int count = Math.min(startList.size(), endList.size());
        for (int i = 0; i < count; i++) {
            TransitionValues start = (TransitionValues) startList.get(i);
            TransitionValues end = (TransitionValues) endList.get(i);
            // Either side may be null, for a view present only at the start or only at the end.
            // The view comes from start first, and when both are null the target check is skipped.
            View view = start != null ? start.view : end != null ? end.view : null;
            if (view != null && !isValidTarget(view)) {
                continue;
            }
            Animator animator = createAnimator(sceneRoot, start, end);
            if (animator != null) {
                if (this.propagation != null) {
                    // The propagation's delay replaces the animator's own, and start() later adds
                    // the transition's startDelay on top.
                    animator.setStartDelay(this.propagation.getStartDelay(sceneRoot, this, start, end));
                }
                this.animators.add(animator);
            }
        }
    }

    public boolean isValidTarget(View view) {
        return this.targets.isEmpty() || this.targets.contains(view);
    }

    public boolean hasAnimators() {
        return !this.animators.isEmpty();
    }

    public Transition addListener(TransitionListener listener) {
        this.listeners.add(listener);
        return this;
    }

    public Transition removeListener(TransitionListener listener) {
        this.listeners.remove(listener);
        return this;
    }

    public Transition withListener(TransitionListener listener) {
        return addListener(listener);
    }

    // Tells every listener (a copy of the list, so listeners may remove themselves) of event.
    public void notifyListeners(Transition source, TransitionEvent event, boolean reverse) {
        for (TransitionListener listener : new ArrayList<>(this.listeners)) {
            // source is passed through unchanged, so a set can report either itself or a child.
            // Only start and end receive reverse.
            switch (event) {
                case START:
                    listener.onTransitionStart(source, reverse);
                    break;
                case END:
                    listener.onTransitionEnd(source, reverse);
                    break;
                case CANCEL:
                    listener.onTransitionCancel(source);
                    break;
                case PAUSE:
                    listener.onTransitionPause(source);
                    break;
                default:
                    listener.onTransitionResume(source);
            }
        }
    }

    // Runs the animators; the transition ends when the last of them ends (at once without any).
    public void start() {
        this.ended = false;
        // START goes out before the empty check, so listeners of a run without animators see START
        // followed at once by END.
        notifyListeners(this, TransitionEvent.START, false);
        if (this.animators.isEmpty()) {
            end();
            return;
        }
        // The count is set before any animator starts, so each end callback lowers the full count,
        // whatever order the animators end in.
        this.runningAnimators = this.animators.size();
        for (Animator animator : this.animators) {
            // A duration of 0 is applied; only negative values keep the animator's own length.
            if (this.duration >= 0L) {
                animator.setDuration(this.duration);
            }
            if (this.startDelay >= 0L) {
                animator.setStartDelay(this.startDelay + animator.getStartDelay());
            }
            if (this.interpolator != null) {
                animator.setInterpolator(this.interpolator);
            }
            // Android's Animator calls onAnimationEnd after a cancel as well, so cancelled
            // animators also count down. The listener removes itself, so the animator keeps no
            // hook into this run once it has ended.
            animator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    animation.removeListener(this);
                    if (--Transition.this.runningAnimators == 0) {
                        end();
                    }
                }
            });
            animator.start();
        }
    }

    public void end() {
        // Without this guard, the last animator's end and a direct call could both send END.
        if (!this.ended) {
            this.ended = true;
            notifyListeners(this, TransitionEvent.END, false);
        }
    }

    // Releases the animators of the finished run.
    public void finish() {
        // Sends no event to listeners. Once the list is cleared, later cancel, pause, resume and
        // seek calls reach no animator.
        this.animators.clear();
        this.runningAnimators = 0;
    }

    public void cancel() {
        // Iterates a copy because a cancelled animator's end can lead through end() to listeners
        // that call finish(), which clears animators mid-loop. CANCEL is sent after the animators
        // stop, so when the last animator's end completes the run, listeners may get END before
        // CANCEL.
        for (Animator animator : new ArrayList<>(this.animators)) {
            animator.cancel();
        }
        notifyListeners(this, TransitionEvent.CANCEL, false);
    }

    public void pause(View sceneRoot) {
        // Each animator keeps its progress while paused, and resume() continues the same list.
        for (Animator animator : this.animators) {
            animator.pause();
        }
        notifyListeners(this, TransitionEvent.PAUSE, false);
    }

    public void resume() {
        for (Animator animator : this.animators) {
            animator.resume();
        }
        notifyListeners(this, TransitionEvent.RESUME, false);
    }

    /**
     * Moves the animators to playTime (from lastPlayTime, both relative to this transition's
     * start); crossing 0 or the total duration starts or ends the transition.
     */
    public void seek(long playTime, long lastPlayTime) {
        // reverse is true whenever play time moves backwards, and START and END carry it to
        // listeners.
        boolean reverse = playTime < lastPlayTime;
        // && binds before ||, so START fires in two cases. Forward past 0, for example
        // lastPlayTime -1 to playTime 0. Backward into the end, for example with a totalDuration
        // of 300, lastPlayTime 301 to playTime 300.
        if (playTime >= 0L && lastPlayTime < 0L || playTime <= this.totalDuration && lastPlayTime > this.totalDuration) {
            this.ended = false;
            notifyListeners(this, TransitionEvent.START, reverse);
        }
        for (Animator animator : this.animators) {
            if (animator instanceof ValueAnimator) {
                // Local time is play time minus the animator's delay, clamped to the range 0 to
                // duration. Example with delay 100 and duration 200: playTime 50 gives 0, 200
                // gives 100 and 400 gives 200. Only a ValueAnimator can be set to a time; other
                // animators stay where they are.
                long local = Math.max(0L, Math.min(playTime - animator.getStartDelay(), animator.getDuration()));
                ((ValueAnimator) animator).setCurrentPlayTime(local);
            }
        }
        // END fires when play time moves forward past totalDuration or backward below 0. Only the
        // forward case sets ended.
        if (playTime > this.totalDuration && lastPlayTime <= this.totalDuration || playTime < 0L && lastPlayTime >= 0L) {
            if (playTime > this.totalDuration) {
                this.ended = true;
            }
            notifyListeners(this, TransitionEvent.END, reverse);
        }
    }

    // The time until the last animator ends.
    public void calculateTotalDuration() {
        long total = 0L;
        for (Animator animator : this.animators) {
            // A non-negative duration override replaces each animator's length. The start delay is
            // read from the animator, so it includes the transition's startDelay after start() but
            // not before. Example: animators (delay 0, 200) and (delay 50, 200) with no override
            // give 250.
            long length = (this.duration >= 0L ? this.duration : animator.getDuration());
            total = Math.max(total, animator.getStartDelay() + length);
        }
        this.totalDuration = total;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setStartDelay(long startDelay) {
        this.startDelay = startDelay;
    }

    public void setInterpolator(TimeInterpolator interpolator) {
        this.interpolator = interpolator;
    }

    public void setPropagation(TransitionPropagation propagation) {
        this.propagation = propagation;
    }

    public void setEpicenterCallback(Drawables callback) {
        this.epicenterCallback = callback;
    }

    // Runs as part of a sequence (a sequential set).
    public void setSequentialFlag() {
        this.sequential = true;
    }

    public void removeFromView(View view) {
        // Removing the last target empties the list, after which every view is a valid target.
        this.targets.remove(view);
    }

    public String describe(String prefix) {
        StringBuilder text = new StringBuilder(prefix).append(getClass().getSimpleName()).append('@')
                .append(Integer.toHexString(hashCode())).append(": ");
        // Only overridden settings are printed. With a duration of 300 and the rest at their
        // defaults, the text is the class name, '@', the hash in hex, ': ' and 'dur(300) '.
        if (this.duration != -1L) {
            text.append("dur(").append(this.duration).append(") ");
        }
        if (this.startDelay != -1L) {
            text.append("dly(").append(this.startDelay).append(") ");
        }
        if (this.interpolator != null) {
            text.append("interp(").append(this.interpolator).append(") ");
        }
        return text.toString();
    }

    @Override
    public Transition clone() {
        try {
            // super.clone copies fields shallowly, so the copy shares propagation, interpolator
            // and epicenterCallback. The lists are replaced so that listeners and animators are
            // not shared.
            Transition copy = (Transition) super.clone();
            copy.listeners = new ArrayList<>();
            copy.animators = new ArrayList<>();
            // Targets are copied, so changing the copy's targets leaves this transition's targets
            // alone.
            copy.targets = new ArrayList<>(this.targets);
            copy.parent = null;
            return copy;
        } catch (CloneNotSupportedException e) {
            // This cannot happen because Transition implements Cloneable; the exception is wrapped
            // so callers need no checked handler.
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String toString() {
        return describe("");
    }
}
