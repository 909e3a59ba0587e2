/*
 * Enum whose constants match zxing's Mode by name. countBits looks up the zxing constant with the
 * same name, so renaming a constant here would make valueOf throw IllegalArgumentException.
 */
package unnamed;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * QR data modes in the standard's order (the ordinals the encoder switches on); countBits is
 * the width of a segment's character count at a version, as zxing's Mode gives it.
 */
public enum EncodingMode {
    TERMINATOR,
    NUMERIC,
    ALPHANUMERIC,
    STRUCTURED_APPEND,
    BYTE,
    ECI,
    KANJI,
    FNC1_FIRST_POSITION,
    FNC1_SECOND_POSITION,
    HANZI;

    public int countBits(VersionInfo version) {
        return Mode.valueOf(name()).getCharacterCountBits(version.version);
    }
}
