/*
 * Registers a delay clause with a select. A non-positive delay completes the select immediately;
 * any longer delay schedules a task on the context's dispatcher to run after that delay.
 */
package unnamed;

public final class RegisterSelectFunction extends ReferenceBase implements TernaryOperation {
    public static final RegisterSelectFunction INSTANCE = new RegisterSelectFunction(3, DelayRequest.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        DelayRequest delayRequest = (DelayRequest) obj;
        SelectInstance selectInstance = (SelectInstance) obj2;
        long j = delayRequest.delayMillis;
        UnitValue unitValue = UnitValue.INSTANCE;
        // For example, delayMillis of 0 or -5 sets the select's result to Unit at once and
        // schedules nothing.
        if (j <= 0) {
            selectInstance.result = unitValue;
            return unitValue;
        }
        PurchaseTask task = new PurchaseTask(17, selectInstance, delayRequest);
        selectInstance.getClass();
        ElementChain coroutineContext = selectInstance.context;
        selectInstance.handle = CoroutineSupport.dispatcherOf(coroutineContext).scheduleAfter(j, task, coroutineContext);
        return unitValue;
    }

    public RegisterSelectFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
