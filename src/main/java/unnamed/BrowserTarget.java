/*
 * Tells a Custom Tabs browser target apart from an unknown one.
 */
package unnamed;

public enum BrowserTarget {
    CustomTabs,
    Unknown
}
