package unnamed;

public final class ParamUpdate {
}
