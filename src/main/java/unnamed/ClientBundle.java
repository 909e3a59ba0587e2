package unnamed;

public final class ClientBundle {
}
