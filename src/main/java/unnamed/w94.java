package unnamed;

public final class w94 {
}
