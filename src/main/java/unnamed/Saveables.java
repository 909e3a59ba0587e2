/*
 * Reads the composer's remembered slot first and goes to the registry only when that slot is empty
 * or an input changed. The Saver converts between the live value and the form the registry stores.
 */
package unnamed;

/**
 * Values remembered across recreation: the first composition restores the value saved under the
 * call site's key in the provided registry (EnvironmentLocals.LOCAL) or makes it with init, and
 * registers it to be saved again.
 */
public final class Saveables {
    private Saveables() {
    }

    /** Turns a value into what the registry can store, and back. */
    public interface Saver {
        Object save(Object value);

        Object restore(Object saved);
    }

    public static Object rememberSaved(Object[] inputs, Saver saver, ActionCallback init, UiComposer composer, int changed) {
        boolean inputsChanged = false;
        for (Object input : inputs) {
            // Because of |=, changed is still called for every input after one has already
            // reported a change.
            inputsChanged |= composer.changed(input);
        }
        Object value = composer.rememberedValue();
        if (inputsChanged || value == ComposerMarkers.EMPTY) {
            // The key is compoundKey written in base 36, so 1295 becomes "zz".
            String key = Long.toString(composer.compoundKey, 36);
            StateRegistry registry = (StateRegistry) composer.consume(EnvironmentLocals.LOCAL);
            // With no registry, nothing is restored or registered, and the value lives only in the
            // remembered slot.
            Object restored = registry == null ? null : registry.takeFirst(key);
            // A null restored value falls back to init, so a saved null cannot be told apart from
            // nothing saved.
            value = restored != null ? saver.restore(restored) : init.invoke();
            composer.updateRememberedValue(value);
            if (registry != null) {
                // Copied into a final local so that the registered lambda captures the value just
                // computed.
                Object saved = value;
                registry.register(key, () -> saver.save(saved));
            }
        }
        return value;
    }
}
