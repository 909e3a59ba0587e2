package unnamed;

// SKELETON
public class MediaTypeParser {
}
