package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoundsInfo extends e1 {
    public static final Parcelable.Creator<BoundsInfo> CREATOR = new iq7(9);
    public final int id;
    public final boolean enabled;
    public final boolean visible;
    public final int width;
    public final int height;
    
    /**
     * The constructor takes (id, width, height, enabled, visible), but the parcel numbers the
     * fields id, enabled, visible, width, height.
     */
    public BoundsInfo(int id, int width, int height, boolean enabled, boolean visible) {
        this.id = id;
        this.enabled = enabled;
        this.visible = visible;
        this.width = width;
        this.height = height;
    }
    
    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Each field is written as a numbered 4-byte entry between l0 and m0. Booleans are written
        // as the int 1 or 0.
        int start = Kinds.l0(out, 20293);
        Kinds.k0(out, 1, 4);
        out.writeInt(this.id);
        Kinds.k0(out, 2, 4);
        out.writeInt(this.enabled ? 1 : 0);
        Kinds.k0(out, 3, 4);
        out.writeInt(this.visible ? 1 : 0);
        Kinds.k0(out, 4, 4);
        out.writeInt(this.width);
        Kinds.k0(out, 5, 4);
        out.writeInt(this.height);
        Kinds.m0(out, start);
    }
}
