/*
 * Groups child transitions and drives them as one. Each setting applied to the set is pushed down
 * to every child, and changeFlags records which settings were applied so that children added later
 * receive them too. playTogether chooses between two modes. In parallel mode, all children start
 * and seek together and the total duration is the longest child's. In sequential mode, each child
 * starts when the previous one ends, and its startOffset is the sum of the earlier durations.
 * calculateTotalDuration must run before seek, because seek reads the offsets and totals it
 * writes.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Arrays;

public final class TransitionSet extends Transition {
    /**
     * Bit 1 is the interpolator, 2 the sequential flag, 4 propagation and 8 the epicenter
     * callback. The setters set these bits and addTransition replays them.
     */
    public int changeFlags;
    public boolean playTogether;
    public boolean startedFlag;
    /**
     * Scratch array shared by pause and resume; it is emptied after each use.
     */
    public Transition[] recycledArray;
    public int transitionCount;
    public ArrayList transitions = new ArrayList();

    @Override
    public final void pause(View view) {
        super.pause(view);
        // reuse the array from the previous call to avoid allocating on every pause
        Transition[] array = recycledArray;
        // The field is cleared while the array is in use, so a re-entrant call during the loop
        // allocates its own array.
        recycledArray = null;
        if (array == null) {
            array = new Transition[transitions.size()];
        }
        // ArrayList.toArray fills the given array when it is large enough and allocates a new one
        // otherwise; either way, the first size entries are the children.
        Transition[] list = (Transition[]) transitions.toArray(array);
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            list[i].pause(view);
        }
        // Clearing the array stops the kept buffer from holding child references between calls.
        Arrays.fill(list, null);
        recycledArray = list;
    }

    @Override
    public final void start() {
        // With no children, the set ends and finishes at once.
        if (transitions.isEmpty()) {
            end();
            finish();
            return;
        }
        // One listener owned by this set is attached to every child, and transitionCount stores
        // how many children there are.
        TransitionSetListener listener = new TransitionSetListener();
        listener.owner = this;
        ArrayList transitions = this.transitions;
        int size = transitions.size();
        int i = 0;
        while (i < size) {
            Object value = transitions.get(i++);
            ((Transition) value).addListener(listener);
        }
        transitionCount = transitions.size();
        // In parallel mode, every child is started right away.
        if (playTogether) {
            ArrayList list = transitions;
            int size2 = list.size();
            i = 0;
            while (i < size2) {
                Object value = list.get(i++);
                ((Transition) value).start();
            }
            return;
        }
        // chain the children so each one starts when the previous one ends
        i = 1;
        ArrayList list;
        while (true) {
            list = transitions;
            int size3 = list.size();
            if (i >= size3) {
                break;
            }
            // The listener built with code 2 holds the next child and is attached to the current
            // one. Example: for A, B and C, A carries B's listener and B carries C's.
            Transition current = (Transition) list.get(i - 1);
            final Transition next = (Transition) transitions.get(i);
            current.addListener(new TransitionSetListener(next, 2));
            i++;
        }
        // Only the first child is started directly; the others are reached through the chain.
        Transition first = (Transition) list.get(0);
        if (first != null) {
            first.start();
        }
    }

    @Override
    public final void seek(long seekTime, long lastSeekTime) {
        long totalDuration = this.totalDuration;
        int i = 0;
        boolean reverse = false;
        // A nested set ignores seeks that stay entirely before its start or entirely after its
        // end. A top-level set always processes them.
        if (parent != null) {
            if ((seekTime < 0 && lastSeekTime < 0) || (seekTime > totalDuration && lastSeekTime > totalDuration)) {
                return;
            }
        }
        if (seekTime < lastSeekTime) {
            reverse = true;
        }
        // Moving from outside the range into it resets ended and sends START, with reverse set
        // when seeking backwards.
        if ((seekTime >= 0 && lastSeekTime < 0) || (seekTime <= totalDuration && lastSeekTime > totalDuration)) {
            ended = false;
            notifyListeners(this, TransitionEvent.START, reverse);
        }
        if (!playTogether) {
            // find the first child that starts after the last seek time
            int index = 1;
            while (true) {
                int listSize = transitions.size();
                ArrayList list = transitions;
                if (index >= listSize) {
                    index = list.size();
                    break;
                }
                Transition t = (Transition) list.get(index);
                if (t.startOffset <= lastSeekTime) {
                    index++;
                } else {
                    break;
                }
            }
            // Steps back to the last child whose start is at or before lastSeekTime, or to index
            // 0. Example: offsets 0 and 100 with lastSeekTime 50 give index 0.
            index--;
            long offset;
            long playTime;
            // Going forward, each child from that index gets local times until one has not started
            // yet. Example: offsets 0 and 100, seek(250, 50) calls seek(250, 50) and then
            // seek(150, -50).
            if (seekTime >= lastSeekTime) {
                while (index < transitions.size()) {
                    Transition child = (Transition) transitions.get(index);
                    playTime = child.startOffset;
                    offset = seekTime - playTime;
                    if (offset < 0) {
                        break;
                    }
                    child.seek(offset, lastSeekTime - playTime);
                    index++;
                }
            } else {
                // Going backward, children are sought from the index down, stopping after the
                // first one whose local time is at or after 0. Example: seek(50, 250) seeks the
                // second child at -50 and then the first at 50.
                while (index >= 0) {
                    Transition child = (Transition) transitions.get(index);
                    playTime = child.startOffset;
                    offset = seekTime - playTime;
                    child.seek(offset, lastSeekTime - playTime);
                    if (offset >= 0) {
                        break;
                    }
                    index--;
                }
            }
        } else {
            // In parallel mode, every child shares the set's timeline, so the times are passed
            // unchanged.
            while (i < transitions.size()) {
                ((Transition) transitions.get(i)).seek(seekTime, lastSeekTime);
                i++;
            }
        }
        Transition transition = this.parent;
        // Leaving the range sends END for a nested set, but ended is set only when the seek moved
        // past the end.
        if ((transition != null) && (((seekTime > totalDuration) && (lastSeekTime <= totalDuration)) || (seekTime < 0) && (lastSeekTime >= 0))) {
            if (seekTime > totalDuration) {
                ended = true;
            }
            notifyListeners(this, TransitionEvent.END, reverse);
        }
    }

    @Override
    public final void setStartDelay(long delay) {
        ArrayList transitions;
        startDelay = delay;
        // A negative delay is stored on the set but not pushed to the children.
        if (delay >= 0L) {
            transitions = this.transitions;
            if (transitions == null) {
                return;
            }
            int size = transitions.size();
            for (int i = 0; i < size; i++) {
                ((Transition) this.transitions.get(i)).setStartDelay(delay);
            }
        }
    }

    @Override
    public final void setEpicenterCallback(Drawables callback) {
        // Bit 8 makes addTransition replay this setting with a null callback, since the set keeps
        // no copy.
        changeFlags |= 8;
        int size = transitions.size();
        int index = 0;
        while (index < size) {
            ((Transition) transitions.get(index)).setEpicenterCallback(callback);
            index++;
        }
    }

    @Override
    public final void setInterpolator(TimeInterpolator interp) {
        ArrayList transitions;
        changeFlags |= 1;
        transitions = this.transitions;
        if (transitions != null) {
            int size = transitions.size();
            for (int i = 0; i < size; i++) {
                ((Transition) this.transitions.get(i)).setInterpolator(interp);
            }
        }
        // The interpolator is stored after the fan-out so that addTransition can replay it.
        interpolator = interp;
    }

    @Override
    public final void setPropagation(TransitionPropagation transitionPropagation) {
        super.setPropagation(transitionPropagation);
        changeFlags |= 4;
        // addTransition replays the inherited propagation field for children added later.
        if (transitions != null) {
            for (int i = 0; i < transitions.size(); i++) {
                ((Transition) transitions.get(i)).setPropagation(transitionPropagation);
            }
        }
    }

    @Override
    public final void setSequentialFlag() {
        changeFlags |= 2;
        int count = transitions.size();
        int i = 0;
        while (i < count) {
            ((Transition) transitions.get(i++)).setSequentialFlag();
        }
    }

    /**
     * Only records the duration on the set; createAnimators applies it to the children.
     */
    @Override
    public final void setDuration(long ms) {
        duration = ms;
    }

    @Override
    public final String describe(String prefix) {
        // Each child's description goes on its own line, indented two more spaces per level of
        // nesting.
        String result = super.describe(prefix);
        for (int i = 0; i < transitions.size(); i++) {
            result = result + "\n" + ((Transition) transitions.get(i)).describe(prefix.concat("  "));
        }
        return result;
    }

    /**
     * Makes this set the child's parent, then applies the delay only if it is non-negative. The
     * settings flagged in changeFlags are replayed after that.
     */
    public final void addTransition(Transition transition) {
        transitions.add(transition);
        transition.parent = this;
        long delay = this.startDelay;
        if (delay >= 0) {
            transition.setStartDelay(delay);
        }
        if ((this.changeFlags & 1) != 0) {
            transition.setInterpolator(interpolator);
        }
        if ((this.changeFlags & 2) != 0) {
            transition.setSequentialFlag();
        }
        if ((this.changeFlags & 4) != 0) {
            transition.setPropagation(propagation);
        }
        if ((this.changeFlags & 8) != 0) {
            transition.setEpicenterCallback(null);
        }
    }

    @Override
    public final void resume() {
        super.resume();
        // Reuses the scratch array in the same way as pause.
        Transition[] array = recycledArray;
        recycledArray = null;
        if (array == null) {
            array = new Transition[transitions.size()];
        }
        Transition[] list = (Transition[]) transitions.toArray(array);
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            list[i].resume();
        }
        Arrays.fill(list, null);
        recycledArray = list;
    }

    @Override
    public final void captureStartValues(TransitionValues transitionValues) {
        // Only when the set targets the view does each child that also targets it capture values,
        // and that child is recorded in targetedTransitions.
        TransitionValues tv = transitionValues;
        View view = tv.view;
        if (isValidTarget(view)) {
            ArrayList list = transitions;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object value = list.get(i);
                i++;
                Transition t = (Transition) value;
                if (t.isValidTarget(view)) {
                    t.captureStartValues(tv);
                    tv.targetedTransitions.add(t);
                }
            }
        }
    }

    @Override
    public final void captureValues(TransitionValues values) {
        // Passes the values to every child with no target check.
        int size = transitions.size();
        for (int i = 0; i < size; i++) {
            ((Transition) transitions.get(i)).captureValues(values);
        }
    }

    @Override
    public final void captureEndValues(TransitionValues transitionValues) {
        TransitionValues tv = transitionValues;
        View view = tv.view;
        if (isValidTarget(view)) {
            ArrayList list = transitions;
            int size = list.size();
            int i = 0;
            while (i < size) {
                Object value = list.get(i);
                i++;
                Transition t = (Transition) value;
                if (t.isValidTarget(view)) {
                    t.captureEndValues(tv);
                    tv.targetedTransitions.add(t);
                }
            }
        }
    }

    @Override
    public final Transition clone() {
        TransitionSet obj = (TransitionSet) super.clone();
        // super.clone copies the fields, so the list is replaced to keep the copy from sharing
        // children with the source. Each child clone is re-parented to the copy.
        obj.transitions = new ArrayList();
        int count = transitions.size();
        for (int i = 0; i < count; i++) {
            Transition copy = ((Transition) transitions.get(i)).clone();
            obj.transitions.add(copy);
            copy.parent = obj;
        }
        return obj;
    }

    @Override
    public final void createAnimators(ViewGroup viewGroup, ProbeHost probeHost,
                                      ProbeHost probeHost2, ArrayList arrayList, ArrayList arrayList2) {
        int size;
        long who = duration;
        size = transitions.size();
        int i = 0;
        while (i < size) {
            Transition nextTransition = (Transition) transitions.get(i);
            // A positive set duration is applied to every child in parallel mode, but only to the
            // first child in sequential mode. It is added to a child's own positive duration.
            // Example: a set duration of 300 on a child of 200 sets the child to 500.
            if (who > 0 && (playTogether || i == 0)) {
                long duration = nextTransition.duration;
                if (duration > 0) {
                    nextTransition.setDuration(duration + who);
                } else {
                    nextTransition.setDuration(who);
                }
            }
            nextTransition.createAnimators(viewGroup, probeHost, probeHost2, arrayList, arrayList2);
            i++;
        }
    }

    /**
     * True as soon as any child has animators; false for an empty set.
     */
    @Override
    public final boolean hasAnimators() {
        int i = 0;
        while (i < transitions.size()) {
            Transition nextTransition = (Transition) transitions.get(i);
            if ((nextTransition.hasAnimators())) {
                return true;
            }
            i++;
        }
        return false;
    }

    @Override
    public final void removeFromView(View view) {
        super.removeFromView(view);
        int count = transitions.size();
        int i = 0;
        while (i < count) {
            ((Transition) transitions.get(i)).removeFromView(view);
            i++;
        }
    }

    @Override
    public final void calculateTotalDuration() {
        // Resets the total, then attaches one listener built with code 0 to every child while
        // summing the children's totals.
        totalDuration = 0L;
        TransitionSetListener listener = new TransitionSetListener(this, 0);
        int i = 0;
        while (i < transitions.size()) {
            Transition child = (Transition) transitions.get(i);
            child.addListener(listener);
            child.calculateTotalDuration();
            long who = child.totalDuration;
            long totalDuration2 = totalDuration;
            // Example: child totals of 100 and 200 give 200 in parallel mode. In sequential mode,
            // they give offsets 0 and 100 and a total of 300.
            if (playTogether) {
                totalDuration = Math.max(totalDuration2, who);
            } else {
                child.startOffset = totalDuration2;
                totalDuration = totalDuration2 + who;
            }
            i++;
        }
    }

    /**
     * Returns this so that chained calls keep the set's type.
     */
    @Override
    public final Transition withListener(TransitionListener transitionListener) {
        super.withListener(transitionListener);
        return this;
    }
}
