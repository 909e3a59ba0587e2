package unnamed;

public class CallbackElement {
}
