/*
 * Encodes HTTP/2 header lists as HPACK blocks into one okio Buffer and keeps the encoder's dynamic
 * table between calls. writeHeaders first emits any pending table-size update. For each header it
 * then prefers a full index from the static or dynamic table, then a name index, then a literal
 * name. Most literal headers are added to the dynamic table through insertEntry, which calls
 * evictEntries to drop the oldest entries when the size limit would be exceeded.
 * writeIntegerPrefix and writeStringLiteral produce the integers and strings on the wire.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;

import okhttp3.internal.http2.Header;
import okhttp3.internal.http2.Hpack;
import okhttp3.internal.http2.Huffman;
import okio.Buffer;
import okio.ByteString;

public final class HpackWriter {

    public final Buffer sink;

    /**
     * Sum of hpackSize over the live dynamic entries; insertEntry keeps it within
     * maxDynamicTableSize.
     */
    public int dynamicTableSize;

    /**
     * When true, the next writeHeaders call starts with a dynamic table size update and then
     * clears this flag.
     */
    public boolean sizeUpdatePending;

    /**
     * Entries fill from the end of the array toward index 0: the newest sits at headIndex + 1 and
     * the oldest at the last slot.
     */
    public Header[] dynamicTable = new Header[8];

    /**
     * The slot the next entry goes into; length - 1 (7 at start) means the table is empty.
     */
    public int headIndex = 7;

    public int maxDynamicTableSize = 4096;

    /**
     * Smallest size to announce before the final one; Integer.MAX_VALUE means there is none, and
     * writeHeaders resets it to that.
     */
    public int minTableSizeSetting = Integer.MAX_VALUE;

    public int dynamicCount;

    public HpackWriter(Buffer sink) {
        this.sink = sink;
    }

    public final void writeHeaders(ArrayList headers) throws java.io.IOException {
        if (this.sizeUpdatePending) {
            int smallest = this.minTableSizeSetting;
            if (smallest < this.maxDynamicTableSize) {
                // Mask 31 with pattern 32 is the 5-bit-prefix size-update form. A smaller interim
                // size goes out first, so the peer also sees the minimum before the final maximum.
                writeIntegerPrefix(smallest, 31, 32);
            }
            this.sizeUpdatePending = false;
            this.minTableSizeSetting = Integer.MAX_VALUE;
            writeIntegerPrefix(this.maxDynamicTableSize, 31, 32);
        }
        int size = headers.size();
        for (int i = 0; i < size; i++) {
            Header header = (Header) headers.get(i);
            // HPACK names must be lowercase, so both the lookups and the output use the lowercased
            // name.
            ByteString name = header.name.toAsciiLowercase();
            ByteString value = header.value;
            // The map gives the 0-based position of the first static entry with this name; adding
            // 1 gives the 1-based HPACK index.
            Integer staticIndex = Hpack.INSTANCE.getNAME_TO_FIRST_INDEX().get(name);
            int headerIndex;
            int headerNameIndex;
            if (staticIndex != null) {
                int index = staticIndex;
                headerIndex = index + 1;
                // Only indices 2 to 7 (:method, :path and :scheme, each with two values in
                // adjacent slots) are checked for a full match, against this slot and the next.
                // Example: for :method POST the lookup gives 0-based 1 (GET) and headerIndex 2.
                // Slot 1 holds GET and slot 2 holds POST, so index becomes 3, the full match, and
                // the name index stays 2.
                if (2 <= headerIndex && headerIndex < 8) {
                    Header[] table = Hpack.INSTANCE.getSTATIC_HEADER_TABLE();
                    if (Equality.areEqual(table[index].value, value)) {
                        headerNameIndex = headerIndex;
                    } else if (Equality.areEqual(table[headerIndex].value, value)) {
                        index += 2;
                        headerNameIndex = headerIndex;
                        headerIndex = index;
                    } else {
                        headerNameIndex = headerIndex;
                        headerIndex = -1;
                    }
                } else {
                    headerNameIndex = headerIndex;
                    headerIndex = -1;
                }
            } else {
                headerNameIndex = -1;
                headerIndex = -1;
            }
            if (headerIndex == -1) {
                // Search the dynamic table for a full match, remembering the first name-only match.
                int j = this.headIndex + 1;
                int length = this.dynamicTable.length;
                for (; j < length; j++) {
                    Header entry = this.dynamicTable[j];
                    if (Equality.areEqual(entry.name, name)) {
                        Header candidate = this.dynamicTable[j];
                        if (Equality.areEqual(candidate.value, value)) {
                            int offset = j - this.headIndex;
                            headerIndex = Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length + offset;
                            break;
                        }
                        if (headerNameIndex == -1) {
                            headerNameIndex = j - this.headIndex + Hpack.INSTANCE.getSTATIC_HEADER_TABLE().length;
                        }
                    }
                }
            }
            if (headerIndex != -1) {
                // An indexed header field uses a 7-bit prefix with the top bit set and adds
                // nothing to the table.
                writeIntegerPrefix(headerIndex, 127, 128);
            } else if (headerNameIndex == -1) {
                // 0x40 starts a literal with incremental indexing and a literal name, meaning
                // index 0 in the 6-bit prefix.
                this.sink.writeByte(64);
                writeStringLiteral(name);
                writeStringLiteral(value);
                insertEntry(header);
            } else {
                ByteString prefix = Header.PSEUDO_PREFIX;
                // Pseudo-headers other than :authority use the literal-without-indexing form
                // (4-bit prefix, pattern 0000) and never enter the dynamic table. Other name
                // matches use the 6-bit indexed-name form and are inserted.
                if (name.startsWith(prefix) && !Equality.areEqual(Header.TARGET_AUTHORITY, name)) {
                    writeIntegerPrefix(headerNameIndex, 15, 0);
                    writeStringLiteral(value);
                } else {
                    writeIntegerPrefix(headerNameIndex, 63, 64);
                    writeStringLiteral(value);
                    insertEntry(header);
                }
            }
        }
    }

    /* Writes an integer with an N-bit prefix; values that do not fit continue in 7-bit groups. */
    public final void writeIntegerPrefix(int value, int prefixMask, int bits) {
        // Example with the 5-bit prefix (mask 31) and value 1337: it writes 31|bits, then 1306 &
        // 127 = 26 with the continuation bit (154), then 1306 >>> 7 = 10. A value below the mask
        // fits in one byte; a value equal to the mask still needs a trailing 0 byte.
        Buffer buffer = this.sink;
        if (value < prefixMask) {
            buffer.writeByte(value | bits);
            return;
        }
        buffer.writeByte(bits | prefixMask);
        int remaining = value - prefixMask;
        while (remaining >= 128) {
            buffer.writeByte((remaining & 127) | 128);
            remaining >>>= 7;
        }
        buffer.writeByte(remaining);
    }

    /* Writes the string Huffman-coded when that is shorter, otherwise as plain bytes. */
    public final void writeStringLiteral(ByteString data) throws java.io.IOException {
        // The first pass only sums each byte's Huffman code length in bits.
        int[] codes = HuffmanTable.CODES;
        int length = data.size();
        long accumulator = 0L;
        int index = 0;
        long bitCount = 0L;
        for (int i = 0; i < length; i++) {
            byte value = data.getByte(i);
            byte[] bytes = ByteUtil.EMPTY;
            bitCount += (long) HuffmanTable.LENGTHS[value & 0xff];
        }
        int literalSize = data.size();
        Buffer buffer = this.sink;
        // Huffman is chosen only when it is strictly shorter: 13 bits round up to 2 bytes, which
        // beats a 3-byte string but not a 2-byte one.
        if ((int) ((bitCount + 7L) >> 3) < literalSize) {
            Buffer encoded = new Buffer();
            int[] huffmanCodes = HuffmanTable.CODES;
            int count = data.size();
            int pendingBits = 0;
            for (; index < count; index++) {
                byte value = data.getByte(index);
                byte[] bytes = ByteUtil.EMPTY;
                int unsigned = value & 0xff;
                int code = HuffmanTable.CODES[unsigned];
                byte codeLength = HuffmanTable.LENGTHS[unsigned];
                // accumulator holds the bits not yet written. Each full byte is taken from the top
                // of the pending bits, and higher bits are dropped by the int cast and writeByte's
                // truncation.
                accumulator = accumulator << codeLength | code;
                pendingBits += codeLength;
                while (pendingBits >= 8) {
                    pendingBits -= 8;
                    encoded.writeByte((int) (accumulator >> pendingBits));
                }
            }
            if (pendingBits > 0) {
                // Pads the last partial byte with 1 bits; with 3 bits left, the accumulator shifts
                // left by 5 and ORs in 0x1F.
                encoded.writeByte((int) ((accumulator << (8 - pendingBits)) | (255L >>> pendingBits)));
            }
            ByteString huffman = encoded.readByteString(encoded.size());
            // The length prefix carries the Huffman flag 128; the raw form below uses 0.
            writeIntegerPrefix(huffman.size(), 127, 128);
            buffer.write(huffman);
            return;
        }
        writeIntegerPrefix(data.size(), 127, 0);
        buffer.write(data);
    }

    /**
     * Drops entries oldest first, from the last slot toward headIndex, until the freed size covers
     * bytesToRecover. It then shifts the remaining entries up by the number dropped, clears the
     * vacated slots and moves headIndex up. Example: an array of 8 with slots 5 to 7 holding sizes
     * 40, 50 and 60, and 70 to recover. Slots 7 and 6 are dropped (60 + 50), slot 5 moves to 7,
     * slots 5 and 6 are cleared and headIndex goes from 4 to 6. Zero or negative input does
     * nothing.
     */
    public final void evictEntries(int bytesToRecover) {
        if (bytesToRecover > 0) {
            int j = this.dynamicTable.length - 1;
            int evicted = 0;
            int head;
            while (true) {
                head = this.headIndex;
                if (j < head || bytesToRecover <= 0) {
                    break;
                }
                Header entry = this.dynamicTable[j];
                bytesToRecover -= entry.hpackSize;
                int tableSize = this.dynamicTableSize;
                Header removed = this.dynamicTable[j];
                this.dynamicTableSize = tableSize - removed.hpackSize;
                this.dynamicCount--;
                evicted++;
                j--;
            }
            Header[] table = this.dynamicTable;
            head++;
            System.arraycopy(table, head, table, head + evicted, this.dynamicCount);
            Header[] cleared = this.dynamicTable;
            int start = this.headIndex + 1;
            Arrays.fill(cleared, start, start + evicted, null);
            this.headIndex += evicted;
        }
    }

    /**
     * An entry larger than the whole limit empties the table and is not stored. Otherwise the
     * excess over the limit is evicted first. If the array is full, it doubles in size with the
     * old entries copied into the upper half, which keeps newest-to-oldest order.
     */
    public final void insertEntry(Header entry) {
        int size = entry.hpackSize;
        int max = this.maxDynamicTableSize;
        if (size > max) {
            Arrays.fill(this.dynamicTable, 0, this.dynamicTable.length, null);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicCount = 0;
            this.dynamicTableSize = 0;
            return;
        }
        evictEntries((this.dynamicTableSize + size) - max);
        int needed = this.dynamicCount + 1;
        Header[] table = this.dynamicTable;
        if (needed > table.length) {
            Header[] grown = new Header[table.length * 2];
            System.arraycopy(table, 0, grown, table.length, table.length);
            this.headIndex = this.dynamicTable.length - 1;
            this.dynamicTable = grown;
        }
        int slot = this.headIndex;
        this.headIndex = slot - 1;
        this.dynamicTable[slot] = entry;
        this.dynamicCount++;
        this.dynamicTableSize += size;
    }
}
