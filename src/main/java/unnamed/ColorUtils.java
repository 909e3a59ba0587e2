package unnamed;

public final class ColorUtils {
}
