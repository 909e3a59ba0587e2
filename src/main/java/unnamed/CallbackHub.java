package unnamed;

public class CallbackHub {
}
