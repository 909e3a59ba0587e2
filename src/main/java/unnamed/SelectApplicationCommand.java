/*
 * Builds an EMV SELECT command for one application. It uses class byte 0, instruction -92 (0xA4,
 * the ISO 7816-4 SELECT), P1 4 to select by name and P2 0, with the application's hex AID decoded
 * to bytes as the data field. The constructor decodes the AID once. It uses a fast path for plain
 * even-length hex, or else a general parser that reports malformed input with
 * NumberFormatException. buildPdol reads tag 9F38 from a response map and returns either a
 * PdolRequest or EmptyPdol.
 */
package unnamed;

import java.util.Arrays;
import java.util.Locale;
import java.util.Map;

public final class SelectApplicationCommand extends ApduCommand {

    public final EmvApplication application;

    public final String description;

    public final byte instruction;

    public final byte parameter1;

    public final byte[] aidBytes;

    public SelectApplicationCommand(EmvApplication emvApplication) {
        this.application = emvApplication;
        String aid = emvApplication.aid;
        String upperCase = aid.toUpperCase(Locale.ROOT);
        upperCase.getClass();
        // The description shows the AID upper-cased with Locale.ROOT, so it does not depend on the
        // device locale.
        this.description = "selectApplication(aid=" + upperCase + ")";
        this.instruction = -92;
        this.parameter1 = 4;
        int[] digits = HexUtil.DIGITS;
        HexFormatSpec format = HexFormatSpec.DEFAULT;
        int length = aid.length();
        Equality.checkRange(0, length, aid.length());
        byte[] bytes;
        // An empty AID gives an empty data field without any parsing.
        if (length == 0) {
            bytes = new byte[0];
        } else {
            BytesFormatSpec bytesFormat = format.bytes;
            // Fast path when the format's byte settings are simple: both sub-branches turn each
            // two characters into one byte. Example: A0000000031010 (14 characters) gives 7 bytes.
            // An odd length leaves bytes null and falls through to the general parser.
            if (bytesFormat.simple) {
                if (bytesFormat.ungrouped) {
                    if ((length & 1) == 0) {
                        int count = length >> 1;
                        bytes = new byte[count];
                        int offset = 0;
                        for (int i = 0; i < count; i++) {
                            bytes[i] = HexUtil.parseByte(aid, offset);
                            offset += 2;
                        }
                    } else {
                        bytes = null;
                    }
                } else {
                    long total = length;
                    int count = (int) (total / 2L);
                    if (count * 2L == total) {
                        bytes = new byte[count];
                        int last = count - 1;
                        int offset = 0;
                        for (int i = 0; i < last; i++) {
                            bytes[i] = HexUtil.parseByte(aid, offset);
                            offset += 2;
                        }
                        bytes[last] = HexUtil.parseByte(aid, offset);
                    } else {
                        bytes = null;
                    }
                }
                if (bytes != null) {
                    this.aidBytes = bytes;
                    return;
                }
            }
            // General parser that also accepts line breaks and group separators.
            boolean ignoreCase = bytesFormat.ignoreCase;
            if (length <= 0) {
                Checks.failArgument("Failed requirement.");
                throw null;
            }
            long total = length;
            long lineCount = HexUtil.divide(total, 4294967294L, 1);
            long afterLines = total - 4294967295L * lineCount;
            long groupCount = HexUtil.divide(afterLines, 4294967294L, 2);
            long afterGroups = afterLines - 4294967296L * groupCount;
            long pairCount = HexUtil.divide(afterGroups, 2L, 0);
            int capacity = (int) (groupCount * 2147483647L + lineCount * 2147483647L + pairCount
                    + (afterGroups - 2L * pairCount > 0L ? 1 : 0));
            byte[] buffer = new byte[capacity];
            int position = 0;
            int written = 0;
            int inLine = 0;
            int inGroup = 0;
            while (position < length) {
                if (inLine == Integer.MAX_VALUE) {
                    if (aid.charAt(position) == '\r') {
                        int next = position + 1;
                        if (next < length && aid.charAt(next) == '\n') {
                            position += 2;
                        } else {
                            position = next;
                        }
                    } else {
                        if (aid.charAt(position) != '\n') {
                            throw new NumberFormatException(TextBuilder.of("Expected a new line at index ", position, ", but was ")
                                    .append(aid.charAt(position)).toString());
                        }
                        position++;
                    }
                    inLine = 0;
                    inGroup = 0;
                } else if (inGroup == Integer.MAX_VALUE) {
                    for (int i = 0; i < 2; i++) {
                        if (!CharUtil.charEquals("  ".charAt(i), aid.charAt(position + i), ignoreCase)) {
                            int end = 2 + position;
                            String found = aid.substring(position, end <= length ? end : length);
                            throw new NumberFormatException("Expected group separator \"  \" at index " + position
                                    + ", but was " + found);
                        }
                    }
                    position += 2;
                    inGroup = 0;
                }
                inLine++;
                inGroup++;
                // Odd-length input fails here on its last character. For A00 the pair at 0 parses,
                // then at position 2 only one character remains, so the message reports "0" of
                // length 1.
                if (length - 2 < position) {
                    String found = aid.substring(position, length);
                    throw new NumberFormatException("Expected exactly 2 hexadecimal digits at index " + position
                            + ", but was \"" + found + "\" of length " + (length - position));
                }
                buffer[written] = HexUtil.parseByte(aid, position);
                position += 2;
                written++;
            }
            // The buffer is trimmed only when fewer bytes were written than its computed capacity.
            bytes = written == capacity ? buffer : Arrays.copyOf(buffer, written);
        }
        this.aidBytes = bytes;
    }

    @Override
    public final byte[] getData() {
        return this.aidBytes;
    }

    @Override
    public final byte getParameter1() {
        return this.parameter1;
    }

    @Override
    public final byte getInstruction() {
        return this.instruction;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final byte getParameter2() {
        return (byte) 0;
    }

    @Override
    public final Object buildPdol(Map map) {
        // Tag 9F38 is the EMV PDOL. A missing or empty value gives EmptyPdol.INSTANCE; otherwise
        // the bytes go into a PdolRequest.
        byte[] pdol = (byte[]) map.get("9F38");
        if (pdol != null) {
            if (pdol.length == 0) {
                pdol = null;
            }
            if (pdol != null) {
                return new PdolRequest(pdol);
            }
        }
        return EmptyPdol.INSTANCE;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // Equality follows the whole EmvApplication, while hashCode uses only its aid string.
            return (obj instanceof SelectApplicationCommand) && this.application.equals(((SelectApplicationCommand) obj).application);
        }
        return true;
    }

    public final int hashCode() {
        return this.application.aid.hashCode();
    }

    public final String toString() {
        return "SelectApplicationCommand(aid=" + this.application + ")";
    }

    @Override
    public final byte getCla() {
        return (byte) 0;
    }
}
