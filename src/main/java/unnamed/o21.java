package unnamed;

public interface o21 {
}
