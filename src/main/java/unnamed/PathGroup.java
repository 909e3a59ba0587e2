/*
 * Immutable named group of path data: position, size, stroke width, scale and rotation, plus lists
 * of points and commands. Equality checks every field, and hashing folds the fields in the same
 * order through multiply-by-31 steps. Iteration is delegated to a PathIterator that is created on
 * each call.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class PathGroup extends PathNode implements Iterable, SequenceStateHolder {
    public final String name;
    public final float x;
    public final float y;
    public final float width;
    public final float height;
    public final float strokeWidth;
    public final float scale;
    public final float rotation;
    public final List points;
    public final List commands;

    /**
     * Commands must be passed as an ArrayList but are stored and compared as a plain List.
     */
    public PathGroup(String name, float x, float y, float width, float height, float strokeWidth, float scale, float rotation, List points, ArrayList commands) {
        super();
        this.name = name;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
        this.strokeWidth = strokeWidth;
        this.scale = scale;
        this.rotation = rotation;
        this.points = points;
        this.commands = commands;
    }

    @Override
    public final boolean equals(Object obj) {
       if (this == obj) return true;
       if (obj == null || (!(obj instanceof PathGroup))) return false;
       PathGroup other = (PathGroup) obj;
       if (!Equality.areEqual(this.name, other.name)) return false;
       // The floats are compared with !=, so a field holding NaN makes two groups unequal unless
       // they are the same object.
       if (this.x != other.x || this.y != other.y || this.width != other.width || this.height != other.height || this.strokeWidth != other.strokeWidth || this.scale != other.scale || this.rotation != other.rotation) {
          return false;
       }
       if (!Equality.areEqual(this.points, other.points)) return false;
       if (!Equality.areEqual(this.commands, other.commands)) return false;
       return true;
    }

    @Override
    public final int hashCode() {
        // The name must be non-null here. Each later field is mixed into the running hash with
        // factor 31, and the commands hash is added at the end without another multiply.
        int i8 = this.name.hashCode();
        int i = Formatter.mixFloat(this.x, (i8 * 31), 31);
        int i2 = Formatter.mixFloat(this.y, i, 31);
        int i3 = Formatter.mixFloat(this.width, i2, 31);
        int i4 = Formatter.mixFloat(this.height, i3, 31);
        int i5 = Formatter.mixFloat(this.strokeWidth, i4, 31);
        int i6 = Formatter.mixFloat(this.scale, i5, 31);
        int i7 = Formatter.mixFloat(this.rotation, i6, 31);
        return HashCombiner.combine(i7, 31, this.points) + this.commands.hashCode();
    }

    @Override
    public final Iterator iterator() {
        // Every call returns a new iterator, so separate traversals do not share a position.
        return new PathIterator(this);
    }
}
