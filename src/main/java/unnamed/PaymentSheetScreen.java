/*
 * A contract with no behaviour of its own: every member is abstract, so all flows, sizes, flags
 * and content come from the implementing screen.
 */
package unnamed;

/**
 * A payment sheet screen: its state flows (c, t, u, l), sizes
 * (b icon, n label, g extra), whether it is enabled (s) and visible (k), and its content (f).
 */
public interface PaymentSheetScreen {
    CurrentValueFlow c();

    float b();

    CurrentValueFlow t(boolean z);

    float n();

    SettableStateFlow l();

    float g();

    boolean s();

    boolean k();

    CurrentValueFlow u(boolean z, boolean z2);

    void f(BaseModifier modifier, AbstractComposer composer, int changed);
}
