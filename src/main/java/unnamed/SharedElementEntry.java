package unnamed;

public interface SharedElementEntry {
}
