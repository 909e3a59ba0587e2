/*
 * Exposes one ResultRegistry through getRegistry; implementers decide which one.
 */
package unnamed;

/** Something (an activity) whose result registry contracts are registered with. */
public interface RegistryOwner {
    ResultRegistry getRegistry();
}
