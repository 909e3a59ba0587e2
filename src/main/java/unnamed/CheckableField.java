/*
 * Declares what a checkbox field exposes: a text state, a string setter for its checked value and
 * an enabled flow.
 */
package unnamed;

// A form checkbox: its label, whether it is enabled, and its value set from text.
public interface CheckableField {
    StateFlow getText();

    void setCheckedFromString(String value);

    Flow getEnabledFlow();
}
