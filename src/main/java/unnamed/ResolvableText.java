/*
 * Represents a display text either as a literal string or as a resource id plus format arguments,
 * and produces it on demand through resolve(Context). Literal texts use resId 0 and an empty
 * argument array; resource texts have a null text. That split drives resolve, toString and
 * parceling. Values compare and hash by content, including the array, and cross a Parcel as resId,
 * args, text in that order.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;
import java.util.Objects;

/**
 * The one resolvable text: a string resource with its format arguments, or a literal text
 * (resId 0). Arguments that are themselves resolvable are resolved first.
 */
public final class ResolvableText implements TextSource, TextResource {
    public final int resId;
    public final Object[] args;
    public final String text;

    public ResolvableText(int resId, Object[] args) {
        this.resId = resId;
        // A null args becomes an empty array, so resolve, equals and parceling never meet a null
        // array.
        this.args = args == null ? new Object[0] : args;
        this.text = null;
    }

    public ResolvableText(String text) {
        this.resId = 0;
        this.args = new Object[0];
        this.text = text;
    }

    @Override
    public String resolve(Context context) {
        // resId 0 marks a literal: the stored text is returned as is, and the arguments are never
        // looked at.
        if (resId == 0) {
            return text;
        }
        // A fresh array is filled, so the stored args are never overwritten by their resolved
        // strings.
        Object[] resolved = new Object[args.length];
        for (int i = 0; i < args.length; i++) {
            // Only ErrorMessage arguments are resolved, with the same context; anything else
            // passes unchanged. For example, args [ErrorMessage, 3] become [its resolved string,
            // 3] before getString.
            resolved[i] = args[i] instanceof ErrorMessage ? ((ErrorMessage) args[i]).resolve(context) : args[i];
        }
        return context.getString(resId, resolved);
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares the arguments element by element, so two instances built from
        // separate but equal arrays are equal.
        return other instanceof ResolvableText o && resId == o.resId && Arrays.equals(args, o.args) && Objects.equals(text, o.text);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode keeps the hash consistent with the content-based equals above.
        return Objects.hash(resId, Arrays.hashCode(args), text);
    }

    @Override
    public String toString() {
        return resId == 0 ? "ResolvableText(text=" + text + ")" : "ResolvableText(resId=" + resId + ", args=" + Arrays.toString(args) + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is int, array, string, and the creator below reads in the same order. writeArray
        // needs every argument to be a type Parcel can write.
        dest.writeInt(resId);
        dest.writeArray(args);
        dest.writeString(text);
    }

    public static final Parcelable.Creator<ResolvableText> CREATOR = new Parcelable.Creator<ResolvableText>() {
        @Override
        public ResolvableText createFromParcel(Parcel parcel) {
            int resId = parcel.readInt();
            Object[] args = parcel.readArray(ResolvableText.class.getClassLoader());
            String text = parcel.readString();
            // resId 0 rebuilds a literal and drops whatever array was read. Any other id rebuilds
            // a resource text and ignores the stored text.
            return resId == 0 ? new ResolvableText(text) : new ResolvableText(resId, args);
        }

        @Override
        public ResolvableText[] newArray(int size) {
            return new ResolvableText[size];
        }
    };
}
