package unnamed;

public interface ObserverListener {
}
