package unnamed;

public interface WordRangeProvider {
}
