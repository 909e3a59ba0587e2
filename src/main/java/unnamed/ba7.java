package unnamed;

public class ba7 {
}
