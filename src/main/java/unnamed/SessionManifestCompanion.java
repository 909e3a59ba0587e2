package unnamed;

/** The companion of the financial connections session manifest (its serializer's owner). */
public final class SessionManifestCompanion {
}
