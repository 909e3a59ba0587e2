/*
 * Two-argument function over a fixed segment array: both branches call TrackGeometry.evaluate with
 * the render target and the float argument, and case 0 passes true as the flag while every other
 * id passes false.
 */
package unnamed;

public final class TrackSegmentFunction extends LambdaBase implements BinaryOperation
{
    public final int caseId;
    public final TrackSegment[] segments;
    
    public TrackSegmentFunction(final TrackSegment[] segments, final int caseId) {
        super(2);
        this.caseId = caseId;
        this.segments = segments;
    }
    
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (caseId) {
            case 0: {
                return TrackGeometry.evaluate((RenderTarget) o, true, segments, ((Number) o2).floatValue());
            }
            default: {
                return TrackGeometry.evaluate((RenderTarget) o, false, segments, ((Number) o2).floatValue());
            }
        }
    }
}
