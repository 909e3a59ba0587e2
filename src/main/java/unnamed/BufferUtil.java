package unnamed;

public abstract class BufferUtil {

    public static final byte[] HEX_DIGITS;

    static {
        String digits = "0123456789abcdef";
        byte[] bytes = digits.getBytes(TextCharsets.DEFAULT);
        HEX_DIGITS = bytes;
    }



    // Reads the line of the given length and consumes its terminator, dropping a CR before the LF
    public static final String readUtf8LineLimit(okio.Buffer buffer, long limit) throws java.io.EOFException {
        String data;
        // Limit is the LF's index. For "ab\r\n" with limit 3, "ab" is read and 2 bytes skipped.
        // With limit 0, an empty string is read.
        if (limit > 0 && buffer.getByte(limit - 1) == 13) {
            data = buffer.readString(limit - 1, TextCharsets.DEFAULT);
            buffer.skip(2);

        } else {
            data = buffer.readString(limit , TextCharsets.DEFAULT);
            buffer.skip(1);
        }

        return data;
    }
}
