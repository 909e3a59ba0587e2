package unnamed;

public class vo3 {
}
