/*
 * Builds a command with fixed class, instruction and parameter bytes around a payload, and parses
 * its tag-keyed response. The parser copies the tag map and, when tag 80 is present but 82 or 94
 * is missing, splits 80 into both. It then turns the tag 94 bytes into AflEntry records, four
 * bytes each. The result pairs that list, empty without tag 94, with a read-only copy of the tag
 * map.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.RandomAccess;

public final class GetProcessingOptionsCommand extends ApduCommand {
    public final byte[] payload;

    public GetProcessingOptionsCommand(byte[] bArr) {
        // An empty array is replaced by the bytes 0x83 0x00; a non-empty array is stored as given.
        this.payload = bArr.length == 0 ? new byte[]{-125, 0} : bArr;
    }

    @Override
    public final byte[] getPayload() {
        return this.payload;
    }

    @Override
    public final byte getP1() {
        return 0;
    }

    @Override
    public final byte getIns() {
        // Java bytes are signed, so -88 here is 0xA8 and -128 in getCla is 0x80.
        return -88;
    }

    @Override
    public final String getOperationName() {
        return "getProcessingOptions";
    }

    @Override
    public final byte getP2() {
        return 0;
    }

    @Override
    public final Object buildResponse(Map map) {
        List list = null;
        // An empty response map yields null instead of a response object.
        if (map.isEmpty()) {
            return null;
        }
        String str = "80";
        String str2 = "82";
        String str3 = "94";
        LinkedHashMap linkedHashMap = new LinkedHashMap(map);
        byte[] bArr = (byte[]) linkedHashMap.get(str);
        // Example: a 10-byte tag 80 with no 94 puts bytes 0-1 into 82 and bytes 2-9 into 94. An
        // existing 82 is overwritten whenever this branch runs, and a tag 80 of exactly 2 bytes
        // adds no 94.
        if (bArr != null && (!linkedHashMap.containsKey(str2) || !linkedHashMap.containsKey(str3))) {
            linkedHashMap.put(str2, ArrayAccess.copyRange(0, 2, bArr));
            if (bArr.length > 2) {
                linkedHashMap.put(str3, ArrayAccess.copyRange(2, bArr.length, bArr));
            }
        }
        byte[] bArr2 = (byte[]) linkedHashMap.get(str3);
        if (bArr2 != null) {
            List bytes = ArrayAccess.toList(bArr2);
            WindowChecks.checkSizeAndStep(4, 4);
            ArrayList chunks;
            // Split the file locator into 4-byte entries
            if (bytes instanceof RandomAccess) {
                int size = bytes.size();
                // Capacity rounds up: 10 bytes give 10 / 4 + 1 = 3 chunks, of sizes 4, 4 and 2.
                int i = size % 4 == 0 ? 0 : 1;
                chunks = new ArrayList((size / 4) + i);
                for (int i2 = 0; i2 >= 0 && i2 < size; i2 += 4) {
                    int i5 = size - i2;
                    if (4 <= i5) {
                        i5 = 4;
                    }
                    ArrayList arrayList2 = new ArrayList(i5);
                    for (int i6 = 0; i6 < i5; i6++) {
                        arrayList2.add(bytes.get(i6 + i2));
                    }
                    chunks.add(arrayList2);
                }
            } else {
                // Other lists are chunked through a WindowedChunker sequence, and an empty list
                // yields no chunks.
                chunks = new ArrayList();
                Iterator it = bytes.iterator();
                it.getClass();
                Iterator windows;
                if (!it.hasNext()) {
                    windows = EmptyIteratorHolder.INSTANCE;
                } else {
                    windows = SequenceBuilders.iterator(new WindowedChunker(it, null));
                }
                while (windows.hasNext()) {
                    chunks.add((List) windows.next());
                }
            }
            ArrayList arrayList4 = new ArrayList(CollectionUtils.sizeOrDefault(chunks, 10));
            list = arrayList4;
            Iterator it2 = chunks.iterator();
            while (it2.hasNext()) {
                List list3 = (List) it2.next();
                // The first byte is shifted right by 3 and masked to 0-31; 0x0C gives 1 and -1
                // gives 31. The second and third bytes are read as unsigned 0-255, and a fourth
                // byte is ignored. A chunk shorter than three bytes makes get throw.
                arrayList4.add(new AflEntry((((Number) list3.get(0)).byteValue() >> 3) & 31, ((Number) list3.get(1)).byteValue() & 255, ((Number) list3.get(2)).byteValue() & 255));
            }
        }
        List list4 = list == null ? EmptyListHolder.INSTANCE : list;
        return new ProcessingOptionsResponse(list4, MapUtils.readOnlyCopy(linkedHashMap));
    }

    @Override
    public final byte getCla() {
        return -128;
    }
}
