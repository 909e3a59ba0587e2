/*
 * Captures the arguments of a LayoutContent.render call and replays them when invoked with a
 * composer and an Integer. The Integer is unboxed and ignored, and a non-Integer throws
 * ClassCastException. Before the call, invoke sets bit 0 of the stored changed mask and passes it
 * through ChangedFlags.update. The result is always UnitValue.INSTANCE.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class LayoutContentInvoker implements BinaryOperation {
    public final String $tabLabel;
    public final Modifier2 $content;
    public final Map $instruments;
    public final long $id;
    public final TextStyleConfig $config;
    public final LayoutState $state;
    public final int $bridgeId;
    public final Function1 $onEvent;
    public final int $$changed;

    public LayoutContentInvoker(String tabLabel, Modifier2 content, Map instruments, long id, TextStyleConfig config, LayoutState state, int bridgeId, Function1 onEvent, int changed) {
        this.$tabLabel = tabLabel;
        this.$content = content;
        this.$instruments = instruments;
        this.$id = id;
        this.$config = config;
        this.$state = state;
        this.$bridgeId = bridgeId;
        this.$onEvent = onEvent;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        AbstractComposer composer = (AbstractComposer) obj;
        ((Integer) obj2).intValue();
        // For example, a stored changed mask of 6 becomes 7 before the update.
        int i = ChangedFlags.update(this.$$changed | 1);
        LayoutContent.render(this.$tabLabel, this.$content, this.$instruments, this.$id, this.$config, this.$state, this.$bridgeId, this.$onEvent, composer, i);
        return UnitValue.INSTANCE;
    }
}
