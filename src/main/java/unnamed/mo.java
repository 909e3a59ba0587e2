package unnamed;

// A marker value passed through as is.
public final class mo {
}
