package unnamed;

public interface MutationPolicy {
}
