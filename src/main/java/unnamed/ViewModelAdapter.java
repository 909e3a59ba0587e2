package unnamed;

// SKELETON
public class ViewModelAdapter {
}
