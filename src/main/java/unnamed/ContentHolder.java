package unnamed;

public interface ContentHolder {
}
