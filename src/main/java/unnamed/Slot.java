package unnamed;

/** A slot a composable fills with content. */
public interface Slot {
}
