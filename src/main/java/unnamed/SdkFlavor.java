package unnamed;

public enum SdkFlavor {
    Full,
    Lite
}
