/*
 * Connects a TransitionSet to its children's events by kind. Kind 1 turns the children's first
 * start and last end into the set's own START and END, kind 2 chains one child to the next, and
 * kind 0 drops cancelled children from a seeking set. owner is the shared set whose startedFlag,
 * transitionCount and transitions these callbacks change. For kind 0 the constructor takes owner
 * from next, and for kind 1 it must be assigned before the callbacks run.
 */
package unnamed;

/**
 * The listeners a TransitionSet puts on its children. Kind 1 (owner set): the set starts with its
 * first child and ends once every child ended. Kind 2: a child's end starts the next child.
 * Kind 0 (seeking set): a cancelled child leaves the set, and a set left without animations is
 * cancelled and ends.
 */
public final class TransitionSetListener implements TransitionListener {
    public final int kind;
    public TransitionSet owner;
    public final Transition next;

    public TransitionSetListener() {
        this.kind = 1;
        this.next = null;
    }

    public TransitionSetListener(Transition next, int kind) {
        this.kind = kind;
        this.next = next;
        // Only kind 0 gets its owner here. For kind 2, next is the transition to start, not an
        // owner.
        if (next instanceof TransitionSet && kind == 0) {
            this.owner = (TransitionSet) next;
        }
    }

    @Override
    public final void onTransitionStart(Transition transition, boolean reverse) {
        TransitionSet set = this.owner;
        // startedFlag makes the set send START once, although every child reports its own start.
        if (this.kind == 1 && set != null && !set.startedFlag) {
            set.startedFlag = true;
            set.notifyListeners(set, TransitionEvent.START, false);
        }
    }

    @Override
    public final void onTransitionEnd(Transition transition, boolean reverse) {
        if (this.kind == 2) {
            // Starts the following child, then detaches, so a later run of this child does not
            // start the next one again.
            this.next.start();
            transition.removeListener(this);
        } else if (this.kind == 1 && this.owner != null) {
            TransitionSet set = this.owner;
            // Counts children still running. Example: with 3 children, the third end brings the
            // count to 0, which resets startedFlag so the next run can send START again, and ends
            // the set.
            set.transitionCount--;
            if (set.transitionCount == 0) {
                set.startedFlag = false;
                set.end();
            }
            transition.removeListener(this);
        }
    }

    @Override
    public final void onTransitionCancel(Transition transition) {
        TransitionSet set = this.owner;
        if (this.kind == 0 && set != null) {
            set.transitions.remove(transition);
            // The set is cancelled and ended only once hasAnimators reports none left after the
            // removal.
            if (!set.hasAnimators()) {
                set.notifyListeners(set, TransitionEvent.CANCEL, false);
                set.ended = true;
                set.notifyListeners(set, TransitionEvent.END, false);
            }
        }
    }

    // Pauses and resumes of one child change nothing for the set.
    @Override
    public final void onTransitionPause(Transition transition) {
    }

    @Override
    public final void onTransitionResume(Transition transition) {
    }
}
