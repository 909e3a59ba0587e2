package unnamed;

import kotlin.coroutines.Continuation;

public final class ContinuationWrapper extends ContinuationBase {
   public Object result;
   public int label;
   public final CoroutineOwner owner;

   public ContinuationWrapper(CoroutineOwner owner, Continuation continuation) {
      super(continuation);
      this.owner = owner;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      // The sign bit is set on label before re-entry; whatever process returns is passed
      // back to the caller.
      this.label |= Integer.MIN_VALUE;
      return this.owner.process(null, this);
   }
}
