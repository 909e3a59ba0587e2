package unnamed;

public class Resolution {
}
