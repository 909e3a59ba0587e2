package unnamed;

/** A piece of content shown in a payment sheet. */
public interface SheetContent {
}
