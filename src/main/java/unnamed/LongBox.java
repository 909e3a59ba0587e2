package unnamed;

public class LongBox {
}
