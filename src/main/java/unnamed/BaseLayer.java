package unnamed;

public class BaseLayer {
}
