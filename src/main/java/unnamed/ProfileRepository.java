/*
 * Wraps one MutableStateFlow seeded with the value passed to the constructor.
 */
package unnamed;

/** The customer profiles known to the sheet; state holds the current ones and is replaced as they change. */
public final class ProfileRepository {
    public final MutableStateFlow state;

    public ProfileRepository(Object initial) {
        this.state = new MutableStateFlow(initial);
    }
}
