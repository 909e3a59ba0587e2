package unnamed;

public interface TrackSegment {
}
