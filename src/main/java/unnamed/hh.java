package unnamed;

public interface hh {
}
