/*
 * A single shared event value; the private constructor allows no other instance.
 */
package unnamed;

// The dismiss event of a bottom sheet.
public final class BottomSheetDismissEvent {
    public static final BottomSheetDismissEvent o = new BottomSheetDismissEvent();

    private BottomSheetDismissEvent() {
    }
}
