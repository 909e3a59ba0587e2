package unnamed;

public interface TextAnnotator {
}
