/*
 * One class implements five unrelated interfaces, and its behaviour depends on which constructor
 * filled delegate and set kind. The possible delegates are a float animation, a probe-host
 * animation, a supplier wrapper, a weak host reference, a window bar controller, a tagged message
 * writer, and wallet request params. Each interface method casts delegate to the type it expects,
 * so calling a method that does not match the constructor used throws ClassCastException. Only
 * accept reads kind.
 */
package unnamed;

import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;

import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

public final class WrapperDelegate implements MenuCallback, VectorAnimation, ObjectSupplier, FieldWriter, SpecProvider{
    @Override
    public long getDuration(final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        // Duration, value, velocity and target all forward unchanged to the ProbeHost built by the
        // kind-4 constructor.
        return ((ProbeHost) this.delegate).getDuration(animationVector, animationVector2, animationVector3);
    }

    @Override
    public Object create() {
        // Each call wraps whatever the source supplier creates in a new SuppliedWrapper.
        final Object c = ((SourceSupplier) this.delegate).create();
        return new SuppliedWrapper((SuppliedValue) c);
    }

    public void writeMessage(final int n, final Object o, final MessageSchema schema) throws EncodingException {
        final CodedOutput output = (CodedOutput) this.delegate;
        final MessageValue message = (MessageValue) o;
        // Writes field n with wire type 2, then the message's serialized size as a varint, then
        // the body through schema.writeTo with this object as the writer. The body is therefore
        // length-prefixed, and nested messages are written back through this writer.
        output.writeTag(n, 2);
        output.writeVarint(message.serializedSize(schema));
        schema.writeTo(message, this);
    }

    @Override
    public FloatAnimation get(final int n) {
        // The index is ignored; every n returns the one BasicFloatAnimation built by the kind-3
        // constructor.
        return (BasicFloatAnimation) this.delegate;
    }

    @Override
    public AnimationVector evaluate(final long time, final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        return ((ProbeHost) this.delegate).evaluate(time, animationVector, animationVector2, animationVector3);
    }

    @Override
    public AnimationVector evaluateVelocity(final long n, final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        final ProbeHost probeHost = (ProbeHost) this.delegate;
        return probeHost.evaluateVelocity(n, animationVector, animationVector2, animationVector3);
    }

    @Override
    public AnimationVector evaluateTarget(final AnimationVector animationVector, final AnimationVector animationVector2, final AnimationVector animationVector3) {
        return ((ProbeHost) this.delegate).evaluateTarget(animationVector, animationVector2, animationVector3);
    }

    @Override
    public void accept(final Object o, final Object o2) {
        // Kind 12 requests payment data with transaction code 19, and any other kind sends the
        // stored params as an isReadyToPay request with code 14. Both write the interface token,
        // params, extras and callback binder into a fresh Parcel in that order.
        final TaskCompletion completion = (TaskCompletion) o2;
        final WalletServiceClient client = (WalletServiceClient) o;
        switch (this.kind) {
            default: {
                final ReadyToPayParams params = (ReadyToPayParams) this.delegate;
                client.getClass();
                final WalletCallbacks callbacks = new WalletCallbacks(completion, 0);
                try {
                    final BaseProxy proxy = client.getService();
                    final Bundle extras = client.buildExtras();
                    final Parcel obtain = Parcel.obtain();
                    obtain.writeInterfaceToken(proxy.descriptor);
                    ParcelWriter.writeParcelable(obtain, params);
                    ParcelWriter.writeParcelable(obtain, extras);
                    ParcelWriter.writeBinder(obtain, callbacks);
                    proxy.transact(obtain, 14);
                }
                catch (RemoteException ex) {
                    // A RemoteException is not rethrown; instead the task is failed with a
                    // StatusException carrying RESULT_INTERNAL_ERROR, so the caller's task still
                    // completes.
                    Log.e("WalletClientImpl", "RemoteException during isReadyToPay", (Throwable)ex);
                    final Bundle emptyBundle = Bundle.EMPTY;
                    callbacks.completion.task.setException(new StatusException(Status.RESULT_INTERNAL_ERROR));
                }
                break;
            }
            case 12: {
                final PaymentDataParams params = (PaymentDataParams) this.delegate;
                final Bundle extras = client.buildExtras();
                // This flag is added to the client's extras only for the payment-data request.
                extras.putBoolean("com.google.android.gms.wallet.EXTRA_USING_AUTO_RESOLVABLE_RESULT", true);
                final WalletCallbacks callbacks = new WalletCallbacks(completion, 2);
                try {
                    final BaseProxy proxy = client.getService();
                    final Parcel obtain2 = Parcel.obtain();
                    obtain2.writeInterfaceToken(proxy.descriptor);
                    ParcelWriter.writeParcelable(obtain2, params);
                    ParcelWriter.writeParcelable(obtain2, extras);
                    ParcelWriter.writeBinder(obtain2, callbacks);
                    proxy.transact(obtain2, 19);
                }
                catch (RemoteException ex2) {
                    Log.e("WalletClientImpl", "RemoteException getting payment data", (Throwable)ex2);
                    final Bundle emptyBundle = Bundle.EMPTY;
                    // Here the failure is delivered through TaskUtil.setResultOrError with a null
                    // result rather than through setException.
                    TaskUtil.setResultOrError(Status.RESULT_INTERNAL_ERROR, null, callbacks.completion);
                }
                break;
            }
        }
    }

    @Override
    public boolean isInfinite() {
        ((ProbeHost) this.delegate).getClass();
        // Always reports a finite animation; the probe host is only null-checked.
        return false;
    }

    @Override
    public boolean onMenuItemSelected(final MenuModel menu, final MenuItem menuItem) {
        return false;
    }

    @Override
    public void onPanelToggle(final MenuModel menu) {
        final ToolbarHost host = (ToolbarHost) this.delegate;
        // If the toolbar menu is showing, the panel is closed. Otherwise it is opened only when
        // the window callback's onPreparePanel accepts the menu.
        final boolean o = host.decorToolbar.toolbar.isMenuShowing();
        final Window.Callback callback = host.windowCallback;
        if (o) {
            callback.onPanelClosed(108, menu);
        }
        else if (callback.onPreparePanel(0, (View)null, menu)) {
            callback.onMenuOpened(108, menu);
        }
    }

    /**
     * Selects the branch in accept and records which constructor was used.
     */
    public final int kind;

    /**
     * Untyped slot whose real type is fixed by the constructor; the kind-only constructor leaves
     * it null.
     */
    public Object delegate;

    public WrapperDelegate(final int kind, final Object o) {
        this.kind = kind;
        this.delegate = o;
    }

    public WrapperDelegate(final float previousPlayPosition, final float lastPosition) {
        super();
        this.kind = 3;
        // This is the animation that get returns for any index.
        this.delegate = new BasicFloatAnimation(previousPlayPosition, lastPosition, 0.01f);
    }

    public WrapperDelegate(final float n, final float n2, final AnimationVector animationVector) {
        super();
        this.kind = 4;
        VectorAnimation animation;
        // With a vector, a ListenerHolder is used; without one, a kind-3 WrapperDelegate over the
        // two floats is used. Either one goes inside the ProbeHost that the evaluation methods
        // forward to.
        if (animationVector != null) {
            animation = new ListenerHolder(n, n2, animationVector);
        }
        else {
            animation = new WrapperDelegate(n, n2);
        }
        this.delegate = new ProbeHost(animation);
    }

    public WrapperDelegate(final ReferencedHost host) {
        super();
        this.kind = 6;
        // The host is held through a WeakReference, so this object does not keep it reachable.
        this.delegate = new WeakReference<>(host);
    }

    public WrapperDelegate(final View view, final Window window) {
        super();
        this.kind = 8;
        final ViewWrapper object = new ViewWrapper(view);
        // Uses the same API-level choice as SystemBarStyler: 35 and later, 30 to 34, and older.
        if (Build.VERSION.SDK_INT >= 35) {
            this.delegate = new WindowBarController35(window, object, 1);
        }
        else if (Build.VERSION.SDK_INT >= 30) {
            this.delegate = new WindowBarController(window, object, 1);
        }
        else {
            this.delegate = new WindowBarController(window, object, 0);
        }
    }

    public WrapperDelegate(final int kind) {
        this.kind = kind;
    }

    public WrapperDelegate(final CodedOutput delegate) {
        super();
        this.kind = 14;
        this.delegate = delegate;
        // Points the output back at this writer, so the output and this writer reference each
        // other.
        delegate.writer = this;
    }
}
