package unnamed;

/** The composable that shows a card's details form (invoked with the composer and its changed flags). */
public interface CardDetailsContent extends BinaryOperation {
}
