package unnamed;

import android.os.Binder;

/**
 * Abstract Binder that implements IInterface; transactionId is fixed at 0.
 */
public abstract class BinderStub extends Binder implements android.os.IInterface {

    public static final int transactionId = 0;

}
