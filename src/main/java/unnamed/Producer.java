/*
 * Each default forwards to the other, so an implementation overrides either get or invoke and gets
 * both.
 */
package unnamed;

// A no-argument task whose body is get() (Supplier) or invoke() (Function0); each form calls the other.
public interface Producer extends Supplier, kotlin.jvm.functions.Function0 {
    @Override
    default Object get() {
        return invoke();
    }

    @Override
    default Object invoke() {
        return get();
    }
}
