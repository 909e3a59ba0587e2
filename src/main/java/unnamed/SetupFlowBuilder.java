package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Builder whose callbacks are captured at construction and handed to the destinations it registers
 * on a graph.
 */
public final class SetupFlowBuilder implements Function1 {
    public final g04 config;
    public final Function1 header;
    public final Function1 body;
    public final Function1 footer;
    public final ActionCallback onAction;

    public final ActionCallback onCancel;
    public final ActionCallback onRetry;
    public final Function1 onSelect;
    public final Function1 formatter;
    public final ActionCallback onDismiss;

    public SetupFlowBuilder(Function1 header, Function1 body, Function1 footer, ActionCallback onAction, g04 config, ActionCallback onCancel, ActionCallback onRetry, Function1 onSelect, Function1 formatter, ActionCallback onDismiss) {
        this.header = header;
        this.body = body;
        this.footer = footer;
        this.onAction = onAction;
        this.config = config;
        this.onCancel = onCancel;
        this.onRetry = onRetry;
        this.onSelect = onSelect;
        this.formatter = formatter;
        this.onDismiss = onDismiss;
    }

    @Override
    public final Object invoke(Object obj) {
        fg4 graph = (fg4) obj;
        graph.getClass();
        // Registers seven destinations, each keyed by its own a() route with its own content
        // lambda. The first uses q77.b directly. The other six all receive footer, and onAction is
        // shared by the last four.
        du1.x(graph, yz3.d.a(), null, q77.b, 254);
        du1.x(graph, b04.d.a(), null, new hs0(-97036008, true, new nw3(header, body, footer, 0)), 254);
        du1.x(graph, d04.d.a(), null, new hs0(-663948041, true, new zh(2, footer)), 254);
        du1.x(graph, e04.d.a(), null, new hs0(-1230860074, true, new ConnectionRetryAction(onAction, footer, config, onCancel, onRetry)), 254);
        du1.x(graph, f04.d.a(), null, new hs0(-1797772107, true, new pw3(onAction, footer, header, onSelect, formatter, onDismiss)), 254);
        du1.x(graph, a04.d.a(), null, new hs0(1930283156, true, new ChainedSuspendLambda(onAction, footer, 0)), 254);
        du1.x(graph, zz3.d.a(), null, new hs0(1363371123, true, new ChainedSuspendLambda(onAction, footer, 1)), 254);
        return KotlinUnit.a;
    }
}
