// Stand-in for the Stripe SDK class of this name, because the Stripe Android SDK 23.22.0 is not served.
// Billing stand-in: only the members the code calls; a payment never succeeds through it.
package com.stripe.android.model;

import unnamed.EnumDescriptorSerializer;

/** How strongly a Link consumer session is authenticated. */
public enum ConsumerSession$AuthenticationLevel {
    NotAuthenticated,
    OneFactorAuthentication,
    TwoFactorAuthentication;

    public static final Companion Companion = new Companion();
    private static EnumDescriptorSerializer serializer;

    /** The serializer of this enum, made once. */
    public static synchronized EnumDescriptorSerializer d() {
        if (serializer == null) {
            serializer = new EnumDescriptorSerializer("com.stripe.android.model.ConsumerSession.AuthenticationLevel", values());
        }
        return serializer;
    }

    public static final class Companion {
        public final EnumDescriptorSerializer serializer() {
            return d();
        }
    }
}
