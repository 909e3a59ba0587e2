package unnamed;

import kotlin.jvm.functions.Function1;

// A flow mapped from an upstream source: its value is the transform of the source's latest value.
public final class MappedStateFlow implements StateFlow, LatestValueSource {
    public final LatestValueSource source;
    public final Function1 transform;

    public MappedStateFlow(LatestValueSource source, Function1 transform) {
        this.source = source;
        this.transform = transform;
    }

    @Override
    public final Object getValue() {
        return this.transform.invoke(this.source.getValue());
    }
}
