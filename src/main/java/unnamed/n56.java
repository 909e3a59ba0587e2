package unnamed;

public class n56 {
}
