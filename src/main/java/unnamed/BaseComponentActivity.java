package unnamed;

// SKELETON
public abstract class BaseComponentActivity {
}
