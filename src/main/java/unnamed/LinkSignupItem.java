/*
 * An immutable form item for Link sign-up that stores all six values as passed. isWebOnly is a
 * boxed Boolean, so it may be null.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The Link sign-up element of a form: its mode, Link configuration, callback, initial data,
 * event handler and whether it is web only.
 */
public final class LinkSignupItem extends FormItem {
    public final LinkSignupMode mode;
    public final LayoutConfig configuration;
    public final SignupCallback callback;
    public final ParcelableMarker initialData;
    public final Function1 onEvent;
    public final Boolean isWebOnly;

    public LinkSignupItem(LinkSignupMode mode, LayoutConfig configuration, SignupCallback callback, ParcelableMarker initialData,
            Function1 onEvent, Boolean isWebOnly) {
        // Every sign-up item uses the fixed content source "link_form", so two of them in one form
        // share the same identifier.
        super(new ContentSource("link_form"));
        this.mode = mode;
        this.configuration = configuration;
        this.callback = callback;
        this.initialData = initialData;
        this.onEvent = onEvent;
        this.isWebOnly = isWebOnly;
    }
}
