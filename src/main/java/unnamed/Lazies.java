/*
 * Wraps a LazyValue so its provider runs at most once. A separate made flag records the first
 * call, so a null result is kept too.
 */
package unnamed;

// Values made once, on first use.
public final class Lazies {
    private Lazies() {
    }

    public static LazyValue of(LazyValue provider) {
        return new LazyValue() {
            private Object value;
            private boolean made;

            // Synchronized on the wrapper, so two threads racing on the first call still run the
            // provider once.
            @Override
            public synchronized Object get() {
                if (!this.made) {
                    this.value = provider.get();
                    this.made = true;
                }
                return this.value;
            }
        };
    }
}
