package unnamed;

/** Companion of StatusDetails. */
public final class StatusDetailsCompanion {
}
