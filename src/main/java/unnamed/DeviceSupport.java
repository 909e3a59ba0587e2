package unnamed;

import android.os.Parcelable;

/** Whether the device supports a feature, as a parcelable value. */
public interface DeviceSupport extends Parcelable {
}
