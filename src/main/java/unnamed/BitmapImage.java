package unnamed;

public final class BitmapImage {
}
