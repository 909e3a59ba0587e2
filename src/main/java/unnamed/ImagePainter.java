package unnamed;

public final class ImagePainter {
}
