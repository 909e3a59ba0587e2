package unnamed;

public interface LayoutDirectionValue {
}
