package unnamed;

public final class LineToSegment extends PathSegment {
    public final float x;
    public final float y;
    
    public LineToSegment(float x, float y) {
        super(3);
        this.x = x;
        this.y = y;
    }
    
    @Override
    public boolean equals(Object other) {
        boolean result = true;
        if (this != other) {
            if (other instanceof LineToSegment) {
                LineToSegment that = (LineToSegment) other;
                // Float.compare treats NaN as equal to itself and 0.0f as different from -0.0f,
                // which keeps equals consistent with Float.hashCode.
                if (Float.compare(x, that.x) == 0 && Float.compare(
                    y, that.y) == 0) {
                    return result;
                }
                
                result = false;
            } else {
                result = false;
            }
        }
        
        return result;
    }
    
    @Override
    public int hashCode() {
        return Float.hashCode(this.x) * 31 + Float.hashCode(this.y);
    }
    
    @Override
    public String toString() {
        return "LineTo(x=" + this.x + ", y=" + this.y + ')';
    }
}
