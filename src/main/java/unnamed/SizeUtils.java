package unnamed;

public final class SizeUtils {
}
