package unnamed;

public class wd4 {
}
