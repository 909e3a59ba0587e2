/*
 * An enum with no constants, so values() is empty and no instance can exist.
 */
package unnamed;

/**
 * Identifies a piece of software; SoftwareInfo parcels it by name. No file of the tree names a
 * constant, so none is declared.
 */
public enum SoftwareId {
    ;
}
