/*
 * Encodes values into a growable little-endian byte stream (Out) and decodes them from a
 * ByteBuffer switched to little-endian order. writeValue and readValue recurse through lists and
 * maps, and the method-call and envelope methods frame those values. Encoders return a direct
 * buffer rewound to position 0. Decoders require the input to be consumed exactly, or they throw
 * IllegalArgumentException. Double padding is measured from the start of the buffer on both sides,
 * so a message must be decoded from position 0 of its own buffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The standard binary method codec of the host channel. Values are a type byte followed by the
 * value in little-endian order: null, true, false, 32- and 64-bit integers, doubles (aligned to
 * 8), UTF-8 strings, byte arrays, lists and maps. Sizes take one byte below 254, else a marker
 * and 2 or 4 bytes. A call is its name then its arguments; an envelope is 0 and the value, or 1
 * and code, message, details.
 */
public final class HostChannelCodec implements MessageDecoder {
    public static final HostChannelCodec INSTANCE = new HostChannelCodec();

    /**
     * These are the type tags written to the stream. Bytes 5, 9, 10 and 11 are never produced
     * here, and readValue rejects them as corrupted.
     */
    static final byte NULL = 0, TRUE = 1, FALSE = 2, INT = 3, LONG = 4, DOUBLE = 6, STRING = 7, BYTES = 8,
            LIST = 12, MAP = 13;

    /**
     * Out uses ByteArrayOutputStream's inherited buf and count directly: count is the write
     * position that align and toBuffer read.
     */
    static final class Out extends ByteArrayOutputStream {
        /**
         * Writes the low byte first, so 0x01020304 becomes 04 03 02 01. write keeps only the low 8
         * bits of each shifted value.
         */
        void putInt(int value) {
            write(value);
            write(value >>> 8);
            write(value >>> 16);
            write(value >>> 24);
        }

        /**
         * The low 32 bits go first, which keeps the whole long little-endian.
         */
        void putLong(long value) {
            putInt((int) value);
            putInt((int) (value >>> 32));
        }

        /**
         * Sizes 0 to 253 take one byte. Sizes 254 to 65535 take marker 254 and two little-endian
         * bytes, so 300 becomes FE 2C 01. Larger sizes take marker 255 and four bytes. readSize
         * undoes this.
         */
        void putSize(int size) {
            if (size < 254) {
                write(size);
            } else if (size <= 0xffff) {
                write(254);
                write(size);
                write(size >>> 8);
            } else {
                write(255);
                putInt(size);
            }
        }

        /**
         * Pads with zero bytes until the count is a multiple of alignment. At count 5, three zeros
         * bring it to 8.
         */
        void align(int alignment) {
            while (count % alignment != 0) {
                write(0);
            }
        }

        /**
         * Copies only the count bytes actually written into a new direct buffer and rewinds it so
         * reading starts at 0. The buffer keeps ByteBuffer's default big-endian order until
         * order() is applied.
         */
        ByteBuffer toBuffer() {
            ByteBuffer buffer = ByteBuffer.allocateDirect(count);
            buffer.put(buf, 0, count);
            buffer.rewind();
            return buffer;
        }
    }

    /**
     * Dispatches on the runtime type. JSONObject.NULL counts as null, Short and Byte widen to INT,
     * and Float widens to DOUBLE. Any CharSequence becomes a UTF-8 string, and JSON arrays and
     * objects are first converted to a List or Map by XmlParser. Any other type throws
     * IllegalArgumentException.
     */
    public static void writeValue(Out out, Object value) {
        if (value == null || value == JSONObject.NULL) {
            out.write(NULL);
        } else if (value instanceof Boolean) {
            out.write((Boolean) value ? TRUE : FALSE);
        } else if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            out.write(INT);
            out.putInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            out.write(LONG);
            out.putLong((Long) value);
        } else if (value instanceof Float || value instanceof Double) {
            out.write(DOUBLE);
            // The tag is written before the padding, so the 8 payload bytes start on a multiple of
            // 8 from the stream start. With the tag at offset 0, seven zero bytes follow it.
            out.align(8);
            out.putLong(Double.doubleToLongBits(((Number) value).doubleValue()));
        } else if (value instanceof CharSequence) {
            // The size written is the UTF-8 byte count, not the character count. "é" is one char
            // but two bytes.
            byte[] bytes = value.toString().getBytes(StandardCharsets.UTF_8);
            out.write(STRING);
            out.putSize(bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof byte[]) {
            byte[] bytes = (byte[]) value;
            out.write(BYTES);
            out.putSize(bytes.length);
            out.write(bytes, 0, bytes.length);
        } else if (value instanceof List || value instanceof JSONArray) {
            List list = value instanceof List ? (List) value : XmlParser.toList((JSONArray) value);
            out.write(LIST);
            out.putSize(list.size());
            for (Object item : list) {
                writeValue(out, item);
            }
        } else if (value instanceof Map || value instanceof JSONObject) {
            Map<?, ?> map = value instanceof Map ? (Map) value : XmlParser.toMap((JSONObject) value);
            out.write(MAP);
            out.putSize(map.size());
            // Keys and values alternate, so readValue can read the pairs back in the same order.
            for (Map.Entry entry : map.entrySet()) {
                writeValue(out, entry.getKey());
                writeValue(out, entry.getValue());
            }
        } else {
            throw new IllegalArgumentException("Unsupported value: '" + value + "' of type '" + value.getClass() + "'");
        }
    }

    /**
     * Reads the marker byte as unsigned. The 2- or 4-byte size after 254 or 255 is read in the
     * buffer's current byte order, so the buffer must already be little-endian.
     */
    static int readSize(ByteBuffer in) {
        int size = in.get() & 0xff;
        if (size == 254) {
            return in.getShort() & 0xffff;
        }
        return size == 255 ? in.getInt() : size;
    }

    /**
     * Reads one tagged value and leaves the buffer just past it. An empty buffer or an unknown tag
     * throws IllegalArgumentException. Truncated data throws BufferUnderflowException from the
     * ByteBuffer getters.
     */
    public static Object readValue(ByteBuffer in) {
        if (!in.hasRemaining()) {
            throw new IllegalArgumentException("Message corrupted");
        }
        byte type = in.get();
        switch (type) {
            case NULL:
                return null;
            case TRUE:
                return Boolean.TRUE;
            case FALSE:
                return Boolean.FALSE;
            case INT:
                return in.getInt();
            case LONG:
                return in.getLong();
            case DOUBLE: {
                // Skips the writer's zero padding by rounding the position up to a multiple of 8.
                // Position 1 moves to 8, and position 8 stays.
                int misalignment = in.position() % 8;
                if (misalignment != 0) {
                    in.position(in.position() + 8 - misalignment);
                }
                return in.getDouble();
            }
            case STRING:
            case BYTES: {
                // Strings and byte arrays share the same size-prefixed layout and differ only in
                // how the bytes are returned.
                byte[] bytes = new byte[readSize(in)];
                in.get(bytes);
                return type == STRING ? new String(bytes, StandardCharsets.UTF_8) : bytes;
            }
            case LIST: {
                int size = readSize(in);
                ArrayList<Object> list = new ArrayList<>(size);
                for (int i = 0; i < size; i++) {
                    list.add(readValue(in));
                }
                return list;
            }
            case MAP: {
                int size = readSize(in);
                // Decoded maps are HashMaps, so the writer's entry order is not kept. A repeated
                // key keeps its last value.
                HashMap<Object, Object> map = new HashMap<>();
                for (int i = 0; i < size; i++) {
                    Object key = readValue(in);
                    map.put(key, readValue(in));
                }
                return map;
            }
            default:
                throw new IllegalArgumentException("Message corrupted");
        }
    }

    /**
     * Sets little-endian order in place on the caller's buffer and returns that same buffer.
     */
    static ByteBuffer order(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        return buffer;
    }

    @Override
    public ByteBuffer encodeMethodCall(IconSource call) {
        Out out = new Out();
        writeValue(out, call.method);
        writeValue(out, call.arguments);
        return out.toBuffer();
    }

    @Override
    public IconSource decodeMethodCall(ByteBuffer message) {
        ByteBuffer in = order(message);
        Object method = readValue(in);
        Object arguments = readValue(in);
        if (method instanceof String && !in.hasRemaining()) {
            return new IconSource(3, method, arguments);
        }
        throw new IllegalArgumentException("Method call corrupted");
    }

    @Override
    public ByteBuffer encodeSuccessEnvelope(Object result) {
        Out out = new Out();
        out.write(0);
        writeValue(out, result);
        return out.toBuffer();
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message) {
        return encodeErrorEnvelope(code, message, null);
    }

    @Override
    public ByteBuffer encodeErrorEnvelope(String code, String message, Object details) {
        Out out = new Out();
        out.write(1);
        writeValue(out, code);
        writeValue(out, message);
        writeValue(out, details instanceof Throwable ? android.util.Log.getStackTraceString((Throwable) details) : details);
        return out.toBuffer();
    }

    // An error with a stack trace as its details.
    @Override
    public ByteBuffer encodeEvent(String code, String message, Object details) {
        // Produces exactly the same bytes as encodeErrorEnvelope called with the same three
        // arguments.
        return encodeErrorEnvelope(code, message, details);
    }

    @Override
    public Object decodeEnvelope(ByteBuffer envelope) {
        ByteBuffer in = order(envelope);
        byte flag = in.get();
        if (flag == 0) {
            Object result = readValue(in);
            if (!in.hasRemaining()) {
                return result;
            }
        } else if (flag == 1) {
            Object code = readValue(in);
            Object message = readValue(in);
            Object details = readValue(in);
            if (code instanceof String && (message == null || message instanceof String) && !in.hasRemaining()) {
                throw new RemoteCallException((String) code, (String) message, details);
            }
        }
        throw new IllegalArgumentException("Envelope corrupted");
    }
}
