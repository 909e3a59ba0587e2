package unnamed;

public final class ColorConverterLambda {
}
