/*
 * Wraps the given application object in a nested AppHolder at construction. The holder field is
 * final, so a provider stays tied to one application for its whole life.
 */
package unnamed;

/**
 * The provider of the default codec, tied to the application it serves (holder).
 */
public final class CodecProvider {
    /** The application a provider serves. */
    public static final class AppHolder {
        public final Object application;

        public AppHolder(Object application) {
            this.application = application;
        }
    }

    public final AppHolder holder;

    public CodecProvider(Object application) {
        this.holder = new AppHolder(application);
    }
}
