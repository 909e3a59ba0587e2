package unnamed;

public final class w7 {
}
