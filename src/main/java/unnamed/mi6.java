package unnamed;

/**
 * Kotlin's trimEnd(char) under its shrunk name: the text without the trailing run of that char.
 */
public final class mi6 {
    private mi6() {
    }

    public static String n0(String text, char trailing) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == trailing) {
            end--;
        }
        return text.substring(0, end);
    }
}
