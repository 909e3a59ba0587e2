package unnamed;

public final class TextFieldRestartLambda {
}
