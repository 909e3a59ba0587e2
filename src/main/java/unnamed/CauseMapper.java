package unnamed;

public final class CauseMapper {
}
