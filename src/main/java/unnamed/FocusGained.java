package unnamed;

// The interaction emitted when a node gains focus; a FocusLost later refers back to it.
public final class FocusGained {
}
