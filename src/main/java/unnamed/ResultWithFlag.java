package unnamed;

/**
 * An immutable pair of a probe result and a flag.
 */
public final class ResultWithFlag implements FlaggedResult {

    public final GatewayLatencyProbe result;
    public final boolean flag;

    public ResultWithFlag(GatewayLatencyProbe result, boolean flag) {
        this.result = result;
        this.flag = flag;
    }
}
