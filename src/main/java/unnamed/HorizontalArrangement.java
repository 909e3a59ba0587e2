package unnamed;

public interface HorizontalArrangement {
}
