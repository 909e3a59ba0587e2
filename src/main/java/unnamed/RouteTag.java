/*
 * A value wrapper for one int index. Two RouteTags are equal exactly when their indexes match, and
 * the hash and the text form come from that index.
 */
package unnamed;

public final class RouteTag {
    public final int index;

    public RouteTag(int i) {
        this.index = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RouteTag)) {
            return false;
        }
        RouteTag r = (RouteTag) obj;
        if (this.index != r.index) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the int itself, so RouteTag(5) hashes to 5.
        return Integer.hashCode(this.index);
    }

    @Override
    public final String toString() {
        return "RouteTag(index=" + this.index + ")";
    }
}
