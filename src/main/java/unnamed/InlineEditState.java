package unnamed;

// The state of an inline edit in the payment sheet.
public interface InlineEditState {
}
