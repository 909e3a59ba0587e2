/*
 * A click callback that marks its LastVisit as visited and reports the click as handled.
 */
package unnamed;

// The click action of a link (kind 2): marks it visited; the semantics click reports handled.
public final class VisitAction implements ActionCallback {
    public final LastVisit lastVisit;
    public final int kind;

    public VisitAction(LastVisit lastVisit, int kind) {
        this.lastVisit = lastVisit;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.lastVisit.markVisited();
        // Always TRUE, whatever the visit did.
        return Boolean.TRUE;
    }
}
