/*
 * Holds one ViewEventSink, given at construction, in the field n.
 */
package unnamed;

public final class ViewEventSinkHolder {
    public final ViewEventSink n;

    public ViewEventSinkHolder(ViewEventSink n) {
        this.n = n;
    }
}
