/*
 * Adds alias methods on top of UiComposer. Each final method forwards to one UiComposer member, so
 * startReplaceableGroup and startGroup both open a replace group, and end and endReplaceableGroup
 * both close a group through endGroup. Subclasses supply the local maps and node creation.
 */
package unnamed;

/**
 * The composer as the Stripe screens name it: the UiComposer with the extra names those screens
 * call. The aliases forward to the UiComposer members; a concrete composer implements the rest.
 */
public abstract class Composer extends UiComposer {
    // Hash of the current group's compound key; the concrete composer keeps both in step.
    public long compositeKeyHash;
    public long compoundKeyHash;

    public abstract LocalMap currentLocalMap();

    public abstract CompositionLocalMap currentCompositionLocalMap();

    /**
     * This gives the same map as currentCompositionLocalMap and currentLocals, so overriding that
     * one method changes all three.
     */
    public final CompositionLocalMap currentCompositionLocalScope() {
        return currentCompositionLocalMap();
    }

    public abstract void startReusableNode();

    public abstract void createNode(NodeConstructor constructor);

    public abstract void createNode(NodeFactory factory);

    /**
     * endGroup is shared by end and endReplaceableGroup, so either one closes a group opened by
     * startReplaceableGroup or startGroup.
     */
    public final void end(boolean endNode) {
        endGroup(endNode);
    }

    public final void startReplaceableGroup(int key) {
        startReplaceGroup(key);
    }

    public final void endReplaceableGroup(boolean endNode) {
        endGroup(endNode);
    }

    public final void startGroup(int key) {
        startReplaceGroup(key);
    }

    public final void updateValue(Object value) {
        updateRememberedValue(value);
    }

    public final void updateRemembered(Object value) {
        updateRememberedValue(value);
    }

    /**
     * The boolean and long overloads go to changedBoolean and changedLong, which avoids boxing;
     * changedFlag is a second name for changedBoolean.
     */
    public final boolean changed(boolean value) {
        return changedBoolean(value);
    }

    public final boolean changed(long value) {
        return changedLong(value);
    }

    public final boolean changedFlag(boolean value) {
        return changedBoolean(value);
    }

    /**
     * The float is boxed with Float.valueOf and goes through the Object overload of changed.
     */
    public final boolean changedFloat(float value) {
        return changed((Object) Float.valueOf(value));
    }

    public final CompositionLocalMap currentLocals() {
        return currentCompositionLocalMap();
    }
}
