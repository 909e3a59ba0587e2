package unnamed;

public enum SessionState {
}
