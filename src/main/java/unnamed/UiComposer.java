/*
 * Declares the composer operations the UI code calls: opening and ending groups, deciding whether
 * a group runs or is skipped, reading and updating remembered slot values, change checks per value
 * type, and emitting nodes. A few concrete methods only forward: shouldRun to shouldExecute,
 * skipRest to skipToGroupEnd and changedOrdinal to changedInt.
 */
package unnamed;

import java.util.List;

/** The composer as the UI code names it: groups, remembered slots, change checks and node emission. */
public abstract class UiComposer {
    public long compoundKey;
    public boolean inserting;
    public SlotStore slotTable;

    /**
     * In the shown callers each startRestartGroup is paired with one endRestartGroup in the same
     * call, whose scope may be null.
     */
    public abstract void startRestartGroup(int key);

    public abstract RestartScope endRestartGroup();

    public abstract void startReplaceGroup(int key);

    public abstract void endGroup(boolean endNode);

    public abstract boolean shouldExecute(int parametersChanged, boolean shouldRun);

    /** the same check under its older name */
    public boolean shouldRun(int parametersChanged, boolean shouldRun) {
        return shouldExecute(parametersChanged, shouldRun);
    }

    public abstract boolean isSkipping();

    public abstract void skipGroup();

    public abstract void skipToGroupEnd();

    /** skips the rest of the current group */
    public void skipRest() {
        skipToGroupEnd();
    }

    public abstract Object rememberedValue();

    public abstract void updateRememberedValue(Object value);

    public abstract boolean changed(Object value);

    public abstract boolean changedInstance(Object value);

    public abstract boolean changedInt(int value);

    public abstract boolean changedLong(long value);

    public abstract boolean changedBoolean(boolean value);

    public abstract Scope currentScope();

    public abstract void startNode();

    public abstract void useNode();

    /** Runs setter on the current node with value once the changes are applied. */
    public abstract void apply(Object value, NodeSetter setter);

    public abstract void startDefaults();

    public abstract void endDefaults();

    public abstract boolean getDefaultsInvalid();

    /** the source groups leading to the current one */
    public abstract List callStack();

    /** The value of a composition local here; this base composer provides none, so it is the local's default. */
    public Object consume(LocalKey key) {
        return key.defaultValue();
    }

    // Whether an enum argument (by its ordinal) changed since the last composition.
    public final boolean changedOrdinal(int ordinal) {
        // Compares the ordinal as a plain int, so the enum's identity beyond its position is not
        // seen.
        return changedInt(ordinal);
    }
}
