package unnamed;

public interface StateUpdateListener {
}
