/*
 * Three back-stack operations, declared Navigate, Back, Close in that order.
 */
package unnamed;

/** What a navigation action does to the back stack. */
public enum NavigationActionType {
    Navigate,
    Back,
    Close
}
