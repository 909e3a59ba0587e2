package unnamed;

/**
 * The 3DS2 SDK class whose declared fields and methods the integrity check counts. This build
 * writes it without its original members, so the check reports it (a logged SDK warning).
 */
public final class ProtectedClass {
}
