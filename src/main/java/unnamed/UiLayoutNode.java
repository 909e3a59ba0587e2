package unnamed;

/** The layout node an embedded view is laid out by. */
public final class UiLayoutNode extends LayoutNodeRef {
}
