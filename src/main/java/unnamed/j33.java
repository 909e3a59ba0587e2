package unnamed;

public class j33 {
}
