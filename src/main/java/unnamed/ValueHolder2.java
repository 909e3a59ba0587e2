package unnamed;

public interface ValueHolder2 {
    /**
     * Its only member is this string accessor.
     */
    String getValue();
}
