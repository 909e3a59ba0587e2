/*
 * A two-valued enum; Full and Lite are its only flavors.
 */
package unnamed;

/**
 * Which bank connection SDK is present: the full one or the lite one.
 */
public enum SdkFlavor {
    Full,
    Lite
}
