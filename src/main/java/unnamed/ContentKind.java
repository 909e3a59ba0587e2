package unnamed;

public interface ContentKind {
}
