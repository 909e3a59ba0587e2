/*
 * A named close reason for an embedded sheet; its name is what EmbeddedSheetFinisher puts in the
 * result intent.
 */
package unnamed;

/**
 * How an embedded payment sheet closed; n is "dismissed by the user".
 */
public final class EmbeddedSheetCloseReason {
    public static final EmbeddedSheetCloseReason n = new EmbeddedSheetCloseReason("dismissed");

    public final String name;

    public EmbeddedSheetCloseReason(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
