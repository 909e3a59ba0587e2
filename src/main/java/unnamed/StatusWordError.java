/*
 * Checked exception holding the command and the two status bytes.
 */
package unnamed;

// The card answered a command with a status word other than 90 00.
public final class StatusWordError extends Exception {
    public final ApduCommand command;
    public final byte sw1;
    public final byte sw2;

    public StatusWordError(ApduCommand command, byte sw1, byte sw2) {
        // Masking with 255 stops sign extension, so a byte of -1 prints as "FF" rather than
        // "FFFFFFFF".
        super(String.format("%s failed with status %02X%02X", command.name(), sw1 & 255, sw2 & 255));
        this.command = command;
        this.sw1 = sw1;
        this.sw2 = sw2;
    }
}
