/*
 * Tracks which semantics nodes of a compose view have appeared by comparing the semantics owner's
 * id sets against earlier snapshots. j() buffers timestamped appear events into q. d() and m()
 * refresh the snapshots y and z from the view's semantics owner. e() exposes the current ids as an
 * IdSet so callers can test membership without holding the set type.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

/**
 * The content-capture manager of a compose view (TaskDispatcher kind 1 checks changes): n the
 * view, y the node ids seen last time, q the buffered events, x the time of the check, u the
 * channel woken when events are buffered, z the ids of the root last reported, A set while a
 * check is pending.
 */
public final class AndroidContentCaptureManager {
    public final ComposeViewHandle n;
    public final ArrayList q = new ArrayList();
    public final Function1 u;
    public MutableIntSet y = new MutableIntSet();
    public MutableIntSet z = new MutableIntSet();
    public long x;
    public boolean A;
    public boolean enabled;

    public AndroidContentCaptureManager(ComposeViewHandle view, Function1 channel) {
        this.n = view;
        this.u = channel;
    }

    // Whether content capture is on.
    public final boolean h() {
        return this.enabled;
    }

    // The node ids of the current semantics tree.
    public final IdSet e() {
        final MutableIntSet current = this.n.getSemanticsOwner().a();
        // The lambda captures the set read in this call; its a(id) is that set's contains.
        return current::contains;
    }

    // Buffers an appear event for each node of root not in previous.
    public final void j(MutableIntSet root, MutableIntSet previous) {
        for (int id : root.elements()) {
            // Ids already in previous yield nothing. For example, root {1,2,3} against previous
            // {2} buffers events for 1 and 3 only.
            if (!previous.contains(id)) {
                // Each event is stamped with x, so x must hold the check time before j() runs.
                this.q.add(new ContentCaptureEvent(id, this.x, ContentCaptureEventType.VIEW_APPEAR, null));
            }
        }
    }

    // Remembers the ids seen now, for the next check.
    public final void d(IdSet current) {
        this.y = this.n.getSemanticsOwner().a();
    }

    public final void m() {
        this.z = this.n.getSemanticsOwner().a();
    }

    // A set of node ids: a(id) tells whether it holds id.
    public interface IdSet {
        boolean a(int id);
    }
}
