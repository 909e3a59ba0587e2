package unnamed;

public class BaseEvent {
}
