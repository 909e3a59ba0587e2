package unnamed;

public interface JsonModelParser {
}
