package unnamed;

public interface Dimens {
}
