package unnamed;

public interface TextFormatter {
}
