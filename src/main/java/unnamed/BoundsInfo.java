package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import android.os.Parcel;
import android.os.Parcelable;

public final class BoundsInfo extends ParcelableBase {
    public static final Parcelable.Creator<BoundsInfo> CREATOR = new CreatorSwitch(9);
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
        // Each field is written as a numbered 4-byte entry inside the object header. Booleans are written
        // as the int 1 or 0.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, this.id);
        SafeParcelWriter.writeInt(out, 2, this.enabled ? 1 : 0);
        SafeParcelWriter.writeInt(out, 3, this.visible ? 1 : 0);
        SafeParcelWriter.writeInt(out, 4, this.width);
        SafeParcelWriter.writeInt(out, 5, this.height);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
