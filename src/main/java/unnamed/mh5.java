package unnamed;

public final class mh5 {
}
