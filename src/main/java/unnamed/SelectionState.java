package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holds three packed colors. Equality goes through ColorUtils.isSame, not a raw long comparison.
 */
public final class SelectionState implements Parcelable {
    public static final Parcelable.Creator<SelectionState> CREATOR = new IndexedCreator(11);
    public final long primary;
    public final long contentOnPrimary;
    public final long borderSelected;
    public final com.stripe.android.model.LinkBrand linkBrand;
    public final Object payment;
    public final Object shipping;
    public final Object billing;
    // The text-field selection role (SuspendTask case 0, SelectionBoundsFunction): the field's
    // layout state and offset mapping, the position of a drag in progress and the handle it moves.
    public FlowSource layoutState;
    public OffsetMapping offsetMapping;
    public HandshakeResult dragPosition;
    public final MutableValue activeHandle = new StateCell(null, null);

    public SelectionState(long primary, long contentOnPrimary, long borderSelected) {
        this.primary = primary;
        this.contentOnPrimary = contentOnPrimary;
        this.borderSelected = borderSelected;
        this.linkBrand = null;
        this.payment = null;
        this.shipping = null;
        this.billing = null;
    }

    // The Link-selection role: the Link brand chosen, and its selected payment, shipping and
    // billing details (mask bits 2, 4, 8 leave those out).
    public SelectionState(com.stripe.android.model.LinkBrand linkBrand, Object payment, Object shipping, Object billing, int mask) {
        this.primary = 0L;
        this.contentOnPrimary = 0L;
        this.borderSelected = 0L;
        this.linkBrand = linkBrand;
        this.payment = (mask & 2) != 0 ? null : payment;
        this.shipping = (mask & 4) != 0 ? null : shipping;
        this.billing = (mask & 8) != 0 ? null : billing;
    }

    public final HandshakeResult getDragPosition() {
        return dragPosition;
    }

    public final ContentHolder getText() {
        return layoutState != null ? layoutState.getText() : null;
    }

    public final TextFieldValue getFieldValue() {
        return layoutState.getFieldValue();
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SelectionState)) {
            return false;
        }
        SelectionState selection = (SelectionState) other;
        if (!ColorUtils.isSame(primary, selection.primary)) {
            return false;
        }
        if (!ColorUtils.isSame(contentOnPrimary, selection.contentOnPrimary)) {
            return false;
        }
        return ColorUtils.isSame(borderSelected, selection.borderSelected);
    }

    @Override
    public final int hashCode() {
        int value = ColorUtils.loadMarker;
        // Combines the three fields in declaration order with multiplier 31.
        int hash = Long.hashCode(primary) * 31;
        return HashCombiner.mixLong(contentOnPrimary, hash, 31) + Long.hashCode(borderSelected);
    }

    @Override
    public final String toString() {
        String str = ColorUtils.describe(primary);
        String str2 = ColorUtils.describe(contentOnPrimary);
        String str3 = ColorUtils.describe(borderSelected);
        return "State(primary=" + str + ", contentOnPrimary=" + str2 + ", borderSelected=" + str3 + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // A null parcel throws NullPointerException before anything is written.
        parcel.getClass();
        // Each color is written as an ARGB int, so the reader must take three ints in this order.
        // Anything the long holds beyond ARGB is not kept.
        parcel.writeInt(ColorConversions.toArgb(primary));
        parcel.writeInt(ColorConversions.toArgb(contentOnPrimary));
        parcel.writeInt(ColorConversions.toArgb(borderSelected));
    }

    // The text-field selection role: whether the selection handles are enabled and shown, and
    // the listener told of enabled changes.
    public boolean enabled;
    public boolean handlesShown;
    public kotlin.jvm.functions.Function1 listener;

    // Shows the handles again while enabled (after the layout changed).
    public final void refresh() {
        this.handlesShown = this.enabled;
    }

    // Collapses the selection: the handles go.
    public final void reset() {
        this.handlesShown = false;
    }

    public final void notifyChanged(boolean enabled) {
        if (this.listener != null) {
            this.listener.invoke(enabled);
        }
    }
}
