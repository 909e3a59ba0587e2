package unnamed;

public interface Modifier2 {
}
