package unnamed;

public final class SheetContentLambda {
}
