package unnamed;

public class CachedAnimation {
}
