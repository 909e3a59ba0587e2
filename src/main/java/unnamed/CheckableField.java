package unnamed;

public interface CheckableField {
}
