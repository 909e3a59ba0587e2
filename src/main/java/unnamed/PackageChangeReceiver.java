package unnamed;

public final class PackageChangeReceiver {
}
