/*
 * Builds protobuf wire bytes in an in-memory stream: writeTag forms a field key and writes it
 * through writeVarint, and toByteArray copies out everything written so far.
 */
package unnamed;

import java.io.ByteArrayOutputStream;

/** Protocol-buffer wire output: tags and varints into a byte stream; writer writes nested messages. */
public final class CodedOutput {
    public final ByteArrayOutputStream out = new ByteArrayOutputStream();
    public WrapperDelegate writer;

    // The key of field number with the given wire type.
    public final void writeTag(int fieldNumber, int wireType) {
        // Field 1 with wire type 2 gives (1 << 3) | 2 = 10, written as the single byte 0x0A.
        writeVarint((fieldNumber << 3) | wireType);
    }

    public final void writeVarint(long value) {
        // Each byte carries seven bits and has its high bit set while more bytes follow, so 300
        // becomes 0xAC then 0x02. The unsigned shift lets a negative value end after ten bytes.
        while ((value & ~0x7FL) != 0) {
            this.out.write((int) (value & 0x7F) | 0x80);
            value >>>= 7;
        }
        this.out.write((int) value);
    }

    public final byte[] toByteArray() {
        return this.out.toByteArray();
    }
}
