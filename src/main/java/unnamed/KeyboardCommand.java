/*
 * Declaration order fixes each constant's ordinal, so reordering them changes that fold order.
 */
package unnamed;

// A queued soft-keyboard command; the order is the one the queue is folded by.
public enum KeyboardCommand {
    StartInput,
    StopInput,
    ShowKeyboard,
    HideKeyboard
}
