/*
 * Semantics callback that marks its receiver with a content description and the image role.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/** Semantics of an image (kind 5): its content description, and the image role. */
public final class DescriptionAction implements Function1 {
    public final String description;
    public final int kind;

    public DescriptionAction(String description, int kind) {
        this.description = description;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object receiver) {
        // The receiver must be a SemanticsBuilder, or this cast throws; kind is never read here,
        // so every kind sets the same role.
        SemanticsBuilder semantics = (SemanticsBuilder) receiver;
        semantics.set("ContentDescription", description);
        semantics.set("Role", "Image");
        return kotlin.Unit.INSTANCE;
    }
}
