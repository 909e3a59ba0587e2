package unnamed;

public enum SessionType {
}
