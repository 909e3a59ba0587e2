/*
 * Builds the ordered list of charset encoders a QR encoder may choose from for one input. It
 * starts with ISO-8859-1. For each character not yet covered, it adds the first supported
 * candidate that can encode it. It appends UTF-8 and then UTF-16BE when a character fits no
 * candidate or when a UTF priority is given. Last, it finds or appends the priority charset and
 * records its index.
 */
package unnamed;

import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The charsets a minimal QR encoding may switch between for an input: ISO-8859-1 first, the
 * priority charset when given, else the fewest common charsets that cover every character,
 * with UTF-8 and UTF-16BE as the last resort. priorityIndex is the priority charset's index
 * (-1 when none).
 */
public final class EncoderSet {
    static final String[] CANDIDATES = {"ISO-8859-2", "ISO-8859-5", "ISO-8859-7", "ISO-8859-9", "Shift_JIS",
            "windows-1250", "windows-1251", "windows-1252", "windows-1256", "GB18030", "EUC-KR"};

    public final CharsetEncoder[] encoders;
    public final int priorityIndex;

    public EncoderSet(String input, Charset priority) {
        ArrayList<CharsetEncoder> list = new ArrayList<>();
        list.add(StandardCharsets.ISO_8859_1.newEncoder());
        // A UTF priority skips the character scan entirely and goes straight to the Unicode pair.
        boolean needUnicode = priority != null && priority.name().startsWith("UTF");
        for (int i = 0; i < input.length() && !needUnicode; i++) {
            String ch = input.substring(i, i + 1);
            if (covers(list, ch)) {
                continue;
            }
            boolean added = false;
            // Candidates are tried in array order and the first that can encode the character
            // wins; for example, a Cyrillic letter adds ISO-8859-5 before windows-1251 is tried.
            for (String name : CANDIDATES) {
                if (Charset.isSupported(name)) {
                    CharsetEncoder encoder = Charset.forName(name).newEncoder();
                    if (encoder.canEncode(ch)) {
                        list.add(encoder);
                        added = true;
                        break;
                    }
                }
            }
            // One character that no candidate can encode stops the scan and sends the whole input
            // to Unicode.
            needUnicode = !added;
        }
        // Either condition appends UTF-8 and then UTF-16BE, so UTF-8 gets the lower index.
        if (needUnicode || list.size() == 1 && !covers(list, input)) {
            list.add(StandardCharsets.UTF_8.newEncoder());
            list.add(StandardCharsets.UTF_16BE.newEncoder());
        }
        int index = -1;
        if (priority != null) {
            for (int i = 0; i < list.size(); i++) {
                // A priority charset already in the list is reused rather than added a second
                // time.
                if (list.get(i).charset().equals(priority)) {
                    index = i;
                }
            }
            // A priority that is not in the list and cannot encode at all is left out, so
            // priorityIndex stays -1.
            if (index < 0 && priority.canEncode()) {
                list.add(priority.newEncoder());
                index = list.size() - 1;
            }
        }
        this.encoders = list.toArray(new CharsetEncoder[0]);
        this.priorityIndex = index;
    }

    static boolean covers(List<CharsetEncoder> list, String text) {
        for (CharsetEncoder encoder : list) {
            if (encoder.canEncode(text)) {
                return true;
            }
        }
        return false;
    }
}
