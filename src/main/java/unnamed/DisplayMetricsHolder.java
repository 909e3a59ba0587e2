/*
 * Groups the two messenger sides of an engine with a flag for plugin registration.
 */
package unnamed;

/**
 * The Flutter engine of a host activity. Its executor carries the two sides of the binary
 * messenger: messenger is the platform side the activity's channels use, dart the side the Dart
 * program (here its stand-in) registers its handlers on and sends calls from.
 */
public final class DisplayMetricsHolder {
    public static final class Executor {
        public final NoOpStrategy messenger;
        public final NoOpStrategy dart;

        /**
         * Takes the first two elements of the array, so a shorter array throws
         * ArrayIndexOutOfBoundsException.
         */
        Executor(NoOpStrategy[] sides) {
            this.messenger = sides[0];
            this.dart = sides[1];
        }
    }

    public final Executor executor = new Executor(NoOpStrategy.messengerPair());
    /**
     * Starts false until something sets it.
     */
    public boolean pluginsRegistered;
}
