package unnamed;

public class nu6 {
}
