/*
 * Supplies one value, chosen by a fixed index, from the object held in a shared Container, so one
 * class can back many bindings. get() casts container.value to the type its index expects, then
 * returns it, something read from it, or a small wrapper built around it. Most branches reject
 * null through getClass() or Objects.requireNonNull, which throw NullPointerException. Index 12
 * instead returns null when decoding yields nothing. A value of the wrong type for its index fails
 * with ClassCastException. Indices above 20 fall to the default, which returns the value as an
 * Application.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.stripe.android.core.ApiConfiguration$State;

import java.util.Objects;

public final class SwitchProvider implements ManagedResource {
    /**
     * Branch selector for get(), fixed at construction.
     */
    public final int index;
    /**
     * Holder whose value field every branch reads; its expected type depends on index.
     */
    public final Container container;

    public SwitchProvider(Container container, int index) {
        this.index = index;
        this.container = container;
    }

    @Override
    public final Object get() {
        int i = this.index;
        Container appContainer = this.container;
        switch (i) {
            case 0:
                StateHolder resultHolder = (StateHolder) appContainer.value;
                resultHolder.getClass();
                ApiConfiguration$State apiConfiguration = resultHolder.getState();
                // A null state throws here, so this branch never returns null.
                Objects.requireNonNull(apiConfiguration);
                return apiConfiguration;
            case 1:
                ConfigHolder configHolder = (ConfigHolder) appContainer.value;
                configHolder.getClass();
                ApiConfiguration$State response = configHolder.state;
                Objects.requireNonNull(response);
                return response;
            case 2:
                ConfigHolder configHolder2 = (ConfigHolder) appContainer.value;
                configHolder2.getClass();
                return new ConfigWrapper(configHolder2.settings);
            case 3:
                Context context = (Application) appContainer.value;
                context.getClass();
                // Returns the application context rather than the Application itself, unlike
                // indexes 6, 11, 17 and the default.
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                return applicationContext;
            case 4:
                ConfigProvider configProvider = (ConfigProvider) appContainer.value;
                configProvider.getClass();
                // Builds a new configuration from the provider's primary and secondary values on
                // every get() call.
                return new ApiConfiguration$State(configProvider.getPrimary(), configProvider.getSecondary());
            case 5:
                ResourceSource resourceSource = (ResourceSource) appContainer.value;
                return new ResourceWrapper(resourceSource);
            case 6:
                Application application = (Application) appContainer.value;
                application.getClass();
                return application;
            case 7:
                ContextSource contextSource = (ContextSource) appContainer.value;
                return new StateWrapper(contextSource);
            case 8:
                ActionCallback actionCallback = (ActionCallback) appContainer.value;
                actionCallback.getClass();
                // Delegates to the callback, whose result must be a non-null configuration state.
                ApiConfiguration$State response2 = (ApiConfiguration$State) actionCallback.call();
                Objects.requireNonNull(response2);
                return response2;
            case 9:
                Context context2 = (Context) appContainer.value;
                return new AppContext(context2);
            case 10:
                ContextSource contextSource2 = (ContextSource) appContainer.value;
                return new ItemWrapper(contextSource2);
            case 11:
                Application application2 = (Application) appContainer.value;
                application2.getClass();
                return application2;
            case 12:
                String value = (String) appContainer.value;
                value.getClass();
                // Returns the decoded value, or null when KeyCodec.decode gives null.
                DecodedKey response3 = KeyCodec.decode(value);
                if (response3 != null) {
                    return response3.value;
                }
                return null;
            case 13:
                ConfigStateHolder configStateHolder = (ConfigStateHolder) appContainer.value;
                configStateHolder.getClass();
                ApiConfiguration$State response4 = configStateHolder.state;
                Objects.requireNonNull(response4);
                return response4;
            case 14:
                PaymentRequest paymentRequest = (PaymentRequest) appContainer.value;
                paymentRequest.getClass();
                ApiConfiguration$State response5 = paymentRequest.config;
                Objects.requireNonNull(response5);
                return response5;
            case 15:
                Context context3 = (Context) appContainer.value;
                context3.getClass();
                // Wraps the context's package name, which must be non-null.
                return new PublishableKeyProvider(Objects.requireNonNull(context3.getPackageName()));
            case 16:
                ClientKeyHolder clientKeyHolder = (ClientKeyHolder) appContainer.value;
                clientKeyHolder.getClass();
                String keyValue = clientKeyHolder.key;
                Objects.requireNonNull(keyValue);
                return keyValue;
            case 17:
                Application application3 = (Application) appContainer.value;
                application3.getClass();
                return application3;
            case 18:
                ClientKeyHolder clientKeyHolder2 = (ClientKeyHolder) appContainer.value;
                clientKeyHolder2.getClass();
                // Reads through the holder's session to its request. A null session or a null
                // request throws NullPointerException.
                PaymentRequest sessionValue = clientKeyHolder2.session.request;
                Objects.requireNonNull(sessionValue);
                return sessionValue;
            case 19:
                ClientConfig clientConfig = (ClientConfig) appContainer.value;
                clientConfig.getClass();
                // Builds a new configuration from the client config's key and account id.
                return new ApiConfiguration$State(clientConfig.key, clientConfig.accountId);
            case 20:
                ElementChain element = (ElementChain) appContainer.value;
                return new MethodCall(element);
            default:
                Application application4 = (Application) appContainer.value;
                application4.getClass();
                return application4;
        }
    }

    public SwitchProvider(Object owner, Container container, int index) {
        this.index = index;
        this.container = container;
    }
}
