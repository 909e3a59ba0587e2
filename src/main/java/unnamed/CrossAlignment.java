package unnamed;

public interface CrossAlignment {
}
