package unnamed;

public final class SurrogateException {
}
