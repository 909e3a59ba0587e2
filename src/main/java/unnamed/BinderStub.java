package unnamed;

import android.os.Binder;

/**
 * Abstract Binder that implements BinderInterface; transactionId is fixed at 0.
 */
public abstract class BinderStub extends Binder implements BinderInterface {

    public static final int transactionId = 0;

}
