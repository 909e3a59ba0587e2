package unnamed;

/**
 * The services of one package; forPackage gives another package's.
 */
public final class ServiceRegistry {
    public final String packageName;

    public ServiceRegistry(String packageName) {
        this.packageName = packageName;
    }

    public ServiceRegistry forPackage(String packageName) {
        return packageName.equals(this.packageName) ? this : new ServiceRegistry(packageName);
    }
}
