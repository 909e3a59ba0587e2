/*
 * Reads one safe-parcel object for the kind given at construction. It validates the header, routes
 * every field up to the object's end by kind and field number, then checks the end and builds the
 * result. A holder for each kind is created on every call, but only the one for this kind is
 * returned. newArray follows the same kind mapping.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;
import android.widget.RemoteViews;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Creator of the field-numbered parcelables, by kind: 9 BoundsInfo, 20 WidgetUpdate,
 * 23 PendingIntentHolder, 24 BytesParcelable, 25 ItemListHolder. Fields it does not know are
 * skipped.
 */
public final class CreatorSwitch implements Parcelable.Creator {
    public final int kind;

    public CreatorSwitch(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the position where this object's data stops, and the loop reads no further.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        int id = 0, width = 0, height = 0;
        boolean enabled = false, visible = false;
        WidgetUpdate widget = new WidgetUpdate();
        PendingIntentHolder holder = new PendingIntentHolder();
        BytesParcelable bytes = new BytesParcelable();
        ArrayList items = new ArrayList();
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            int field = SafeParcelReader.getFieldId(header);
            // kind * 10 + field gives one key per pair: kind 20, field 3 gives 203, the
            // RemoteViews field. This stays unique only while field numbers are below 10.
            switch (this.kind * 10 + field) {
                // id is shared with field 1 of kind 25, since only one kind is read per call.
                case 91: id = SafeParcelReader.readInt(parcel, header); break;
                case 92: enabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 93: visible = SafeParcelReader.readBoolean(parcel, header); break;
                case 94: width = SafeParcelReader.readInt(parcel, header); break;
                case 95: height = SafeParcelReader.readInt(parcel, header); break;
                case 201: widget.keys = SafeParcelReader.createStringArray(parcel, header); break;
                case 202: widget.ids = SafeParcelReader.createIntArray(parcel, header); break;
                case 203: widget.remoteViews = SafeParcelReader.createParcelable(parcel, header, RemoteViews.CREATOR); break;
                case 204: widget.data = SafeParcelReader.createByteArray(parcel, header); break;
                case 231: holder.pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR); break;
                case 242: bytes.data = SafeParcelReader.createByteArray(parcel, header); break;
                case 251: id = SafeParcelReader.readInt(parcel, header); break;
                case 252: SafeParcelReader.readList(parcel, header, items, CreatorSwitch.class.getClassLoader()); break;
                // Unmatched fields, including a known field number under another kind, are
                // skipped, so an extra field does not fail the read.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Requires the read position to end exactly at end; otherwise the parcel is rejected with
        // an exception.
        SafeParcelReader.ensureAtEnd(parcel, end);
        switch (this.kind) {
            // BoundsInfo fields that never appeared keep 0 and false.
            case 9: return new BoundsInfo(id, width, height, enabled, visible);
            case 20: return widget;
            case 23: return holder;
            case 24: return bytes;
            // Any kind other than 9, 20, 23 and 24 gives an ItemListHolder, with items in the
            // order they were read.
            default: return new ItemListHolder(id, items);
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // Must stay in step with the kinds in createFromParcel, or arrays of the wrong type are
        // returned.
        switch (this.kind) {
            case 9: return new BoundsInfo[size];
            case 20: return new WidgetUpdate[size];
            case 23: return new PendingIntentHolder[size];
            case 24: return new BytesParcelable[size];
            default: return new ItemListHolder[size];
        }
    }
}
