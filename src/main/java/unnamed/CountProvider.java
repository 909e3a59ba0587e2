package unnamed;

/** Something that counts. */
public interface CountProvider {
}
