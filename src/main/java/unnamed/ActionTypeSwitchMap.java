/*
 * Builds a table from NavigationActionType ordinals to switch case labels, in which only ordinal 2
 * gets label 1 and every other ordinal stays 0.
 */
package unnamed;

public abstract class ActionTypeSwitchMap {
    public static final int[] $SwitchMap$unnamed$NavigationActionType;

    static {
        int[] iArr = new int[NavigationActionType.values().length];
        try {
            iArr[2] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        $SwitchMap$unnamed$NavigationActionType = iArr;
    }
}
