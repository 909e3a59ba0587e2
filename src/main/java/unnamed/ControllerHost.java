package unnamed;

public final class ControllerHost {
}
