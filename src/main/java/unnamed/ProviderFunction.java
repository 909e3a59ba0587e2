package unnamed;

// SKELETON
public class ProviderFunction {
}
