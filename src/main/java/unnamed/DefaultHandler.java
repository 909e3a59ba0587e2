package unnamed;

public class DefaultHandler {
}
