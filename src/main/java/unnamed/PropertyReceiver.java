package unnamed;

public interface PropertyReceiver {
}
