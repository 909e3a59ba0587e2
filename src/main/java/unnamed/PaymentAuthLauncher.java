/*
 * Starts the authentication screen for a payment. launch copies the incoming AuthArgs with the
 * host's status bar colour filled in and bundles the copy under extra_args. It then starts either
 * the web view activity or the browser launcher activity for a result, using the original request
 * code.
 */
package unnamed;

import android.os.Bundle;

import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.payments.StripeBrowserLauncherActivity;
import com.stripe.android.view.PaymentAuthWebViewActivity;

public final class PaymentAuthLauncher implements AuthLauncher {

    public final ConfirmationHost host;
    public final PublishableKeyProvider keyProvider;

    public PaymentAuthLauncher(ConfirmationHost confirmationHost,
                               PublishableKeyProvider publishableKeyProvider) {
        confirmationHost.getClass();
        this.host = confirmationHost;
        this.keyProvider = publishableKeyProvider;
    }

    @Override
    public final void launch(Object message) {
        AuthArgs args = (AuthArgs) message;
        ConfirmationHost confirmationHost = this.host;
        Integer num = confirmationHost.statusBarColor;
        String slug = args.objectId;
        int codeProposal = args.requestCode;
        String proposedSlug = args.clientSecret;
        String topBar = args.url;
        String padding = args.returnUrl;
        boolean paddingVisible = args.enableLogging;
        ToolbarStyle windowInsets = args.toolbarCustomization;
        ApiConfiguration$State padding2 = args.apiState;
        boolean name = args.cancelSource;
        boolean present = args.cancelOnNavigation;
        boolean errorHandled = args.forceBrowser;
        String handledError = args.publishableKey;
        boolean staleContent = args.isInstantApp;

        // Every field carries over unchanged except the status bar colour, which comes from the
        // host and may be null because it is an Integer.
        AuthArgs copy = new AuthArgs(slug, codeProposal, proposedSlug, topBar, padding, paddingVisible,
            windowInsets, padding2, name, present, num, errorHandled, handledError, staleContent);

        KeyValue[] keyValues = new KeyValue[1];
        keyValues[0] = new KeyValue("extra_args", copy);
        Bundle bundle = BundleFactory.bundleOf(keyValues);

        // The in-app web view is chosen only when the return URL differs from keyProvider.value()
        // and forceBrowser is false. For example, forceBrowser set to true always selects the
        // browser launcher, whatever the URL.
        boolean isDifferent = !Equality.areEqual(args.returnUrl, this.keyProvider.value()) && !args.forceBrowser;
        Class<?> target = isDifferent ? PaymentAuthWebViewActivity.class : StripeBrowserLauncherActivity.class;

        confirmationHost.startForResult(target, bundle, args.requestCode);
    }
}
