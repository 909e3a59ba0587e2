package unnamed;

import android.content.Context;
import android.os.Parcelable;

/** A text shown to the user that is resolved against a context when shown (a resource or a literal). */
public interface ErrorMessage extends Parcelable {
    String resolve(Context context);
}
