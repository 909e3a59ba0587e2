package unnamed;

public class TrieLeafIterator {
}
