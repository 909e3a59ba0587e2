package unnamed;

public interface TrieVectorBuilder {
}
