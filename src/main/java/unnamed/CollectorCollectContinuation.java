package unnamed;

public final class CollectorCollectContinuation extends ContinuationBase {
    public final Collector owner;
    public Object result;
    public int stateBits;

    public CollectorCollectContinuation(Collector collector, ContinuationBase completion) {
        super(completion);
        this.owner = collector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.stateBits |= Integer.MIN_VALUE;
        Object objCollect = this.owner.collect(null, null, null, this);
        // The suspension marker is passed back unchanged; any other result is wrapped in
        // ResultWrapper before returning.
        if (objCollect == CoroutineState.COROUTINE_SUSPENDED) {
            return objCollect;
        }
        return new ResultWrapper(objCollect);
    }
}
