package unnamed;

/** The key of a value provided down the modifier chain; maps holding such values compare keys by identity. */
public class ProviderKey {
}
