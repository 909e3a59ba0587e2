package unnamed;

// SKELETON
public interface FormItemBuilder {
}
