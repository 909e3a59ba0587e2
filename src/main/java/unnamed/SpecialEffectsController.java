/*
 * Holds one container's running operations and a one-slot cache for the operation in progress. The
 * list and the cache are mutable and unsynchronized.
 */
package unnamed;

import android.view.ViewGroup;

import java.util.ArrayList;

/** Runs the view changes (operations) of the fragments in one container; cache holds the current one. */
public final class SpecialEffectsController {
    public final ViewGroup container;
    public final ArrayList<Operation> running = new ArrayList<>();
    public final Cache cache = new Cache();

    public SpecialEffectsController(ViewGroup container) {
        this.container = container;
    }

    /** The operation whose animation runs now. */
    public static final class Cache {
        /**
         * This is untyped, so readers must cast it, and it starts as null.
         */
        public Object operation;
    }
}
