/*
 * Four edge rulers that work in two modes, fixed by the constructor used. Mode 0 combines an array
 * of child RectRulers: left and right wrap each child's matching edge in a PatternFunction with
 * index 0 or 1, and top and bottom use a TrackSegmentFunction. Mode 1 is named by a string and its
 * edges have null functions. Every getter returns its field in both modes. source holds the array
 * or the name, and toString casts it according to mode.
 */
package unnamed;

import java.io.Serializable;

public final class RectRulers {
    public final EdgeRuler left;
    public final EdgeRuler top;
    public final EdgeRuler right;
    public final EdgeRuler bottom;

    /**
     * Invariant: this holds a RectRulers[] in mode 0 and a String in mode 1; toString relies on
     * the cast matching the mode.
     */
    public final Serializable source;
    public final int mode;

    /**
     * A null array fails at the first length read; an empty array gives every edge a function over
     * an empty array.
     */
    public RectRulers(RectRulers[] rectRulersArr) {
        this.mode = 0;
        this.source = rectRulersArr;
        int length = ((RectRulers[]) this.source).length;
        EdgeRuler[] indexedValues = new EdgeRuler[length];
        for (int i = 0; i < length; i++) {
            indexedValues[i] = ((RectRulers[]) this.source)[i].getLeft();
        }
        // With children A and B, left becomes EdgeRuler(1, PatternFunction([A.left, B.left], 0)).
        // The first EdgeRuler argument is 1 for left and right and 0 for top and bottom.
        this.left = new EdgeRuler(1, new PatternFunction(indexedValues, 0));
        int length2 = ((RectRulers[]) this.source).length;
        EdgeRuler[] indexedValues2 = new EdgeRuler[length2];
        for (int i2 = 0; i2 < length2; i2++) {
            indexedValues2[i2] = ((RectRulers[]) this.source)[i2].getTop();
        }
        this.top = new EdgeRuler(0, new TrackSegmentFunction(indexedValues2, 0));
        int length3 = ((RectRulers[]) this.source).length;
        EdgeRuler[] indexedValues3 = new EdgeRuler[length3];
        for (int i3 = 0; i3 < length3; i3++) {
            indexedValues3[i3] = ((RectRulers[]) this.source)[i3].getRight();
        }
        this.right = new EdgeRuler(1, new PatternFunction(indexedValues3, 1));
        int length4 = ((RectRulers[]) this.source).length;
        EdgeRuler[] indexedValues4 = new EdgeRuler[length4];
        for (int i4 = 0; i4 < length4; i4++) {
            indexedValues4[i4] = ((RectRulers[]) this.source)[i4].getBottom();
        }
        this.bottom = new EdgeRuler(0, new TrackSegmentFunction(indexedValues4, 1));
    }

    public final EdgeRuler getBottom() {
        switch (this.mode) {
            default:
                return this.bottom;
        }
    }

    public final EdgeRuler getLeft() {
        switch (this.mode) {
            default:
                return this.left;
        }
    }

    public final EdgeRuler getRight() {
        switch (this.mode) {
            default:
                return this.right;
        }
    }

    public final EdgeRuler getTop() {
        switch (this.mode) {
            default:
                return this.top;
        }
    }

    @Override
    public final String toString() {
        switch (this.mode) {
            case 0:
                // Joins the children's own toString results, so children A and B print as
                // "InnerRectRulers(A, B)".
                return "InnerRectRulers(" + android.text.TextUtils.join(", ", (RectRulers[]) this.source) + ')';
            default:
                // Mode 1 builds its text from the prefix, the name and a closing parenthesis.
                return HashCombiner.concat("RectRulers(", (String) this.source, ')');
        }
    }

    public RectRulers(String str) {
        this.mode = 1;
        this.source = str;
        // A named instance has no combining function on any edge, unlike the array form.
        this.left = new EdgeRuler(1, null);
        this.top = new EdgeRuler(0, null);
        this.right = new EdgeRuler(1, null);
        this.bottom = new EdgeRuler(0, null);
    }
}
