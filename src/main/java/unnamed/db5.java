package unnamed;

public interface db5 {
}
