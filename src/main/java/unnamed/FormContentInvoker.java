/*
 * Captures every argument of a CoroutineLauncher.formContent call so the call can be replayed
 * later as a two-argument operation. invoke casts its first argument to AbstractComposer and
 * unboxes the second as an Integer without using its value. It then forces bit 0 on in the changed
 * mask, passes both the changed and default masks through ChangedFlags.update, and calls
 * formContent with the stored values. It returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class FormContentInvoker implements BinaryOperation {
    public final Modifier2 $content;
    public final ContentHolder $state;
    public final Function1 $onChange;
    public final boolean $connecting;
    public final Map $instruments;
    public final TextStyleConfig $config;
    public final int $bridgeId;
    public final boolean $decodeEnabled;
    public final int $devicePixelRatio;
    public final int $viewportWidthCss;
    public final ModifierSpec $modifier;
    public final AddressRepository $addressRepository;
    public final Function1 $onEvent;
    public final int $$changed;
    public final int $$default;

    /**
     * viewportWidthCss comes before devicePixelRatio here, the same order in which formContent
     * receives them.
     */
    public FormContentInvoker(Modifier2 content, ContentHolder state, Function1 onChange, boolean connecting, Map instruments, TextStyleConfig config, int bridgeId, boolean decodeEnabled, int viewportWidthCss, int devicePixelRatio, ModifierSpec modifier, AddressRepository addressRepository, Function1 onEvent, int changed, int defaults) {
        this.$content = content;
        this.$state = state;
        this.$onChange = onChange;
        this.$connecting = connecting;
        this.$instruments = instruments;
        this.$config = config;
        this.$bridgeId = bridgeId;
        this.$decodeEnabled = decodeEnabled;
        this.$viewportWidthCss = viewportWidthCss;
        this.$devicePixelRatio = devicePixelRatio;
        this.$modifier = modifier;
        this.$addressRepository = addressRepository;
        this.$onEvent = onEvent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AbstractComposer composer = (AbstractComposer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 is set before the update; for example, a changed mask of 0x10 becomes 0x11.
        int i = ChangedFlags.update(this.$$changed | 1);
        int j = ChangedFlags.update(this.$$default);
        CoroutineLauncher.formContent(this.$content, this.$state, this.$onChange, this.$connecting, this.$instruments, this.$config, this.$bridgeId, this.$decodeEnabled, this.$viewportWidthCss, this.$devicePixelRatio, this.$modifier, this.$addressRepository, this.$onEvent, composer, i, j);
        return UnitValue.INSTANCE;
    }
}
