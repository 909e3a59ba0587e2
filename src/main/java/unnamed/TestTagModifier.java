/*
 * Each C call wraps the chain it is given, so repeated calls nest. toString shows this nesting: an
 * outer printing M with tags a then b gives M.testTag(a).testTag(b).
 */
package unnamed;

/**
 * A modifier chain with a test tag appended; C appends one.
 */
public final class TestTagModifier implements BaseModifier {
    public final BaseModifier outer;
    public final String tag;

    public TestTagModifier(BaseModifier outer, String tag) {
        this.outer = outer;
        this.tag = tag;
    }

    public static BaseModifier C(BaseModifier modifier, String tag) {
        return new TestTagModifier(modifier, tag);
    }

    @Override
    public String toString() {
        return outer + ".testTag(" + tag + ")";
    }
}
