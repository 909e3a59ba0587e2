package unnamed;

public interface BaseResource {
}
