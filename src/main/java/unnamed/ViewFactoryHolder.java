package unnamed;

public interface ViewFactoryHolder {
}
