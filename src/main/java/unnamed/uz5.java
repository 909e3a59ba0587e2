package unnamed;

public class uz5 {
}
