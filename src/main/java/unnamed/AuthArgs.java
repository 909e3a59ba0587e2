/*
 * Holds an authentication page's fourteen settings and writes them to a Parcel and reads them back
 * in one fixed order. equals, hashCode and toString cover every field, so two instances match only
 * when every setting matches. All fields are final, so a changed setting needs a new instance.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;
import java.util.Set;

import com.stripe.android.core.ApiConfiguration$State;

/** The arguments of a payment authentication page: the intent, its URLs, logging, toolbar, keys and how it may be cancelled. */
public final class AuthArgs implements Parcelable {
    public final String objectId;
    public final int requestCode;
    public final String clientSecret;
    public final String url;
    public final String returnUrl;
    public final boolean enableLogging;
    public final ToolbarStyle toolbarCustomization;
    public final ApiConfiguration$State apiState;
    public final boolean cancelSource;
    public final boolean cancelOnNavigation;
    /**
     * An Integer rather than an int, so unlike requestCode it can be null.
     */
    public final Integer statusBarColor;
    public final boolean forceBrowser;
    public final String publishableKey;
    public final boolean isInstantApp;

    /**
     * Recreates an instance from a parcel for the Android framework; it must read in step with
     * writeToParcel.
     */
    public static final Parcelable.Creator<AuthArgs> CREATOR = new Parcelable.Creator<AuthArgs>() {
        @Override
        public AuthArgs createFromParcel(Parcel parcel) {
            // Arguments are read in exactly the order writeToParcel writes them. Adding, removing
            // or moving a field means changing both places together, or every later value is read
            // from the wrong slot.
            return new AuthArgs(
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    (ToolbarStyle) parcel.readParcelable(AuthArgs.class.getClassLoader()),
                    (ApiConfiguration$State) parcel.readParcelable(AuthArgs.class.getClassLoader()),
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    (Integer) parcel.readValue(null),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0);
        }

        @Override
        public AuthArgs[] newArray(int size) {
            // Returns an array of nulls of the requested size, as the framework needs for typed
            // arrays.
            return new AuthArgs[size];
        }
    };

    /**
     * No checks are made: the strings and the nested parcelables can be null, since readString and
     * readParcelable may return null.
     */
    public AuthArgs(String objectId, int requestCode, String clientSecret, String url, String returnUrl, boolean enableLogging, ToolbarStyle toolbarCustomization, ApiConfiguration$State apiState, boolean cancelSource, boolean cancelOnNavigation, Integer statusBarColor, boolean forceBrowser, String publishableKey, boolean isInstantApp) {
        this.objectId = objectId;
        this.requestCode = requestCode;
        this.clientSecret = clientSecret;
        this.url = url;
        this.returnUrl = returnUrl;
        this.enableLogging = enableLogging;
        this.toolbarCustomization = toolbarCustomization;
        this.apiState = apiState;
        this.cancelSource = cancelSource;
        this.cancelOnNavigation = cancelOnNavigation;
        this.statusBarColor = statusBarColor;
        this.forceBrowser = forceBrowser;
        this.publishableKey = publishableKey;
        this.isInstantApp = isInstantApp;
    }

    @Override
    public boolean equals(Object other) {
        // Objects.equals boxes the int and boolean fields, which gives the same result as ==; the
        // nullable strings, styles and colour are compared null-safely.
        return other instanceof AuthArgs o && java.util.Objects.equals(objectId, o.objectId) && java.util.Objects.equals(requestCode, o.requestCode) && java.util.Objects.equals(clientSecret, o.clientSecret) && java.util.Objects.equals(url, o.url) && java.util.Objects.equals(returnUrl, o.returnUrl) && java.util.Objects.equals(enableLogging, o.enableLogging) && java.util.Objects.equals(toolbarCustomization, o.toolbarCustomization) && java.util.Objects.equals(apiState, o.apiState) && java.util.Objects.equals(cancelSource, o.cancelSource) && java.util.Objects.equals(cancelOnNavigation, o.cancelOnNavigation) && java.util.Objects.equals(statusBarColor, o.statusBarColor) && java.util.Objects.equals(forceBrowser, o.forceBrowser) && java.util.Objects.equals(publishableKey, o.publishableKey) && java.util.Objects.equals(isInstantApp, o.isInstantApp);
    }

    @Override
    public int hashCode() {
        // Objects.hash boxes every field in declaration order, so equal instances always get equal
        // hashes.
        return java.util.Objects.hash(objectId, requestCode, clientSecret, url, returnUrl, enableLogging, toolbarCustomization, apiState, cancelSource, cancelOnNavigation, statusBarColor, forceBrowser, publishableKey, isInstantApp);
    }

    @Override
    public String toString() {
        return "AuthArgs(objectId=" + objectId + ", requestCode=" + requestCode + ", clientSecret=" + clientSecret + ", url=" + url + ", returnUrl=" + returnUrl + ", enableLogging=" + enableLogging + ", toolbarCustomization=" + toolbarCustomization + ", apiState=" + apiState + ", cancelSource=" + cancelSource + ", cancelOnNavigation=" + cancelOnNavigation + ", statusBarColor=" + statusBarColor + ", forceBrowser=" + forceBrowser + ", publishableKey=" + publishableKey + ", isInstantApp=" + isInstantApp + ")";
    }

    @Override
    public int describeContents() {
        // No file descriptors are among the fields, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(objectId);
        dest.writeInt(requestCode);
        dest.writeString(clientSecret);
        dest.writeString(url);
        dest.writeString(returnUrl);
        // Booleans travel as ints 1 or 0, and the creator reads any nonzero value back as true.
        dest.writeInt(enableLogging ? 1 : 0);
        // Nested parcelables are written with the same flags and read back with this class's class
        // loader.
        dest.writeParcelable((Parcelable) toolbarCustomization, flags);
        dest.writeParcelable((Parcelable) apiState, flags);
        dest.writeInt(cancelSource ? 1 : 0);
        dest.writeInt(cancelOnNavigation ? 1 : 0);
        // writeValue records a type tag, so a null colour survives the round trip; readValue(null)
        // uses the default loader, which is enough for an Integer.
        dest.writeValue(statusBarColor);
        dest.writeInt(forceBrowser ? 1 : 0);
        dest.writeString(publishableKey);
        dest.writeInt(isInstantApp ? 1 : 0);
    }
}
