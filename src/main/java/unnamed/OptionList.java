/*
 * Wraps the list of options that OptionPickerContent checks picks against.
 */
package unnamed;

import java.util.List;

/**
 * The options a user picks one of.
 */
public final class OptionList {
    public final List options;

    public OptionList(List options) {
        this.options = options;
    }
}
