package unnamed;

public interface LazySerializers {
}
