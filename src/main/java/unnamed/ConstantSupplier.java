package unnamed;

public final class ConstantSupplier implements ManagedResource {
    public final int kind;

    public ConstantSupplier(int i) {
        this.kind = i;
    }

    @Override
    public final Object get() {
        // Kinds 0 and 2 return the shared Boolean constants. Kind 4 and any higher kind build a
        // new ui7 on every call.
        switch (this.kind) {
            case 0:
                return Boolean.TRUE;
            case 1:
                mi1 ce = mi1.e;
                Coroutines.r(ce);
                return ce;
            case 2:
                return Boolean.FALSE;
            case 3:
                yp6 parentJob = MessageFormatter.a();
                ExecutorDispatcher dispatcher = SharedDispatchers.a;
                // The result is built from parentJob combined with z54.a.
                return Jobs.k(ListFactory.q0(parentJob, z54.a));
            default:
                return new ui7();
        }
    }
}
