package unnamed;

public class ok3 {
}
