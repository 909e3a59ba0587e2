package unnamed;

// SKELETON
public abstract class PayloadBase {
}
