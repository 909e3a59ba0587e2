/*
 * Holds the switch table the text field's code uses to branch on a TextFieldPhase: indexing it by
 * a constant's ordinal gives that constant's case number.
 */
package unnamed;

// The enum switch tables the text field's code uses (case numbers by ordinal).
public final class TextFieldSwitchMaps {
    /**
     * Ordinal 0 maps to case 1, ordinal 1 to case 2 and ordinal 2 to case 3. Reordering the enum's
     * constants would change which case each one reaches.
     */
    public static final int[] $SwitchMap$unnamed$TextFieldPhase = {1, 2, 3};

    private TextFieldSwitchMaps() {
    }
}
