/*
 * Three removal description modes, of which only Partial has a message resource. formatMessage
 * formats that resource with the given argument for Partial and returns null for Full and None.
 */
package unnamed;

import com.zenleria.vpn_connect_world.website.R;

public enum RemovalDescriptionMode {
    Full(null),
    Partial(Integer.valueOf(R.string.stripe_paymentsheet_remove_partial_description)),
    None(null);

    public final Integer messageResId;

    RemovalDescriptionMode(Integer messageResId) {
        this.messageResId = messageResId;
    }

    public final TextResource formatMessage(String argument) {
        // A null argument throws here, even for the modes that would return null.
        argument.getClass();
        Integer num = this.messageResId;
        if (num != null) {
            return Kinds.fromResource(num.intValue(), new Object[]{argument});
        }
        return null;
    }
}
