/*
 * Holds the composer it is built with in a final field.
 */
package unnamed;

/** Something that composes with a composer. */
public final class ComposerOwner {
    public final UiComposer composer;

    public ComposerOwner(UiComposer composer) {
        this.composer = composer;
    }
}
