package unnamed;

public interface FocusHost {
}
