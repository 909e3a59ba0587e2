/*
 * Static helper only: of packs the enter and exit specs into a KeyValue, with enter first.
 */
package unnamed;

// The transform of an animated content change: how the new content enters and the old leaves.
public final class TransitionPairs {
    private TransitionPairs() {
    }

    public static KeyValue of(EnterSpec enter, ExitSpec exit) {
        return new KeyValue(enter, exit);
    }
}
