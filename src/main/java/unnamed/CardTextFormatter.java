/*
 * Reformats a text value by the mode chosen at construction and pairs the result with a strategy
 * object for its layout. Modes 0 and 1 insert a separator at fixed character counts. Mode 2
 * prepends a plus sign. Mode 3 inserts characters looked up by position in one of two pattern maps
 * and records where the digits land. Any other mode returns the input untouched with
 * NoOp.INSTANCE.
 */
package unnamed;

import java.util.Map;

public final class CardTextFormatter implements TextFormatter {
    /**
     * Selects the branch in format; values other than 0 to 3 fall through to the unchanged result.
     */
    public final int i;

    public CardTextFormatter(int i) {
        this.i = i;
    }

    @Override
    public final FormattedText format(TextContent input) {
        // Shared loop index. Mode 3's first loop uses k instead, so j is still 0 when mode 3's
        // second loop starts.
        int j = 0;
        switch (this.i) {
            case 0:
                input.getClass();
                StringBuilder x = new StringBuilder();
                String xStr = input.value;
                int size = 0;
                while (j < xStr.length()) {
                    char y = xStr.charAt(j);
                    int i = size + 1;
                    x.append(y);
                    // Adds the separator right after the third character, so "123456" becomes "123
                    // - 456". A three-character input ends with a trailing " - ".
                    if (size == 2) {
                        x.append(" - ");
                    }
                    size = i;
                    j++;
                }
                String r = x.toString();
                TextContent textContent = new TextContent(r);
                return new FormattedText(textContent, new HyphenStrategy(3));

            case 1:
                input.getClass();
                StringBuilder x1 = new StringBuilder();
                String xStr1 = input.value;
                int size1 = 0;
                while (j < xStr1.length()) {
                    char y1 = xStr1.charAt(j);
                    int i1 = size1 + 1;
                    x1.append(y1);
                    // Adds a space after each fourth character whose zero-based index is below 33,
                    // that is after indices 3, 7, …, 31. For example, "1234567890" becomes "1234
                    // 5678 90".
                    if (size1 % 4 == 3 && size1 < 33) {
                        x1.append(" ");
                    }
                    size1 = i1;
                    j++;
                }
                String r1 = x1.toString();
                TextContent textContent1 = new TextContent(r1);
                return new FormattedText(textContent1, new SpaceStrategy(10));

            case 2:
                input.getClass();
                String prefixed = MathUtil.concat("+", input.value);
                TextContent textContent2 = new TextContent(prefixed);
                return new FormattedText(textContent2, new PrefixStrategy(9));

            case 3:
                input.getClass();
                String s = input.value;
                // Inputs of at most 11 characters use the SHORT map and longer ones use LONG. Keys
                // are zero-based positions in the original string.
                Map patternMap = s.length() <= 11 ? PatternMaps.SHORT : PatternMaps.LONG;
                StringBuilder x3 = new StringBuilder();
                int size2 = 0;
                int k = 0;
                while (k < s.length()) {
                    char ch = s.charAt(k);
                    int i3 = size2 + 1;
                    Character patternChar = (Character) patternMap.get(size2);
                    // A mapped character is inserted before the input character at that position;
                    // it never replaces it.
                    if (patternChar != null) {
                        x3.append(patternChar.charValue());
                    }
                    x3.append(ch);
                    k++;
                    size2 = i3;
                }
                String prettyString = x3.toString();
                ListBuilder h = ListFactory.builder();
                // The list starts with 0, then holds the 1-based position of each digit in the
                // formatted string. For "1 23" it becomes [0, 1, 3, 4].
                h.add(0);
                int spaceCount = 0;
                while (j < prettyString.length()) {
                    char ch4 = prettyString.charAt(j);
                    spaceCount++;
                    if (Character.isDigit(ch4)) {
                        h.add((Object) spaceCount);
                    }
                    j++;
                }
                ListBuilder spaceIndices = ListFactory.build(h);
                return new FormattedText(new TextContent(prettyString), new MethodCall(16, spaceIndices, prettyString));
        }
        return new FormattedText(input, NoOp.INSTANCE);
    }
}
