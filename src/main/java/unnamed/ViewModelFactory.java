package unnamed;

public interface ViewModelFactory {
}
