package unnamed;

public class no5 {
}
