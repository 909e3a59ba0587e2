package unnamed;

// SKELETON
public class ViewComponent {
}
