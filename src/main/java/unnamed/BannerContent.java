package unnamed;

/** The composable body shown inside the connection banner: invoke(composer, changed flags). */
public interface BannerContent extends BinaryOperation {
}
