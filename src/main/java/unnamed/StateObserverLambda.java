/*
 * Suspend lambda that, when run, reads the current value of state and passes it to block. Calling
 * invoke makes a fresh copy through create and runs its body straight away, so the call finishes
 * without suspending and returns unit. The variant is copied along, but both variants do the same
 * thing.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class StateObserverLambda extends SuspendLambda implements BinaryOperation {
   public final Function1 block;
   public final MutableValue state;
   public final int variant;

   public StateObserverLambda(final Function1 block, final MutableValue state, final Continuation continuation, final int variant) {
      // Arity 2 matches invoke's scope and continuation arguments.
      super(2, continuation);
      this.variant = variant;
      this.block = block;
      this.state = state;
   }

   @Override
   public final Object invoke(Object scope, Object continuationArg) {
      int variant = this.variant;
      UnitValue unit = UnitValue.value;
      SessionInfo session = (SessionInfo)scope;
      Continuation continuation = (Continuation)continuationArg;
      switch(variant) {
      case 0:
         ((StateObserverLambda)this.create(session, continuation)).invokeSuspend(unit);
         return unit;
      default:
         ((StateObserverLambda)this.create(session, continuation)).invokeSuspend(unit);
         return unit;
      }
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      int variant = this.variant;
      MutableValue st = this.state;
      Function1 lambda = this.block;
      switch(variant) {
      case 0:
         return new StateObserverLambda(lambda, st, continuation, 0);
      default:
         return new StateObserverLambda(lambda, st, continuation, 1);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      int variant = this.variant;
      UnitValue unit = UnitValue.value;
      MutableValue st = this.state;
      Function1 lambda = this.block;
      switch(variant) {
      case 0:
         // A failed result is rethrown here before block runs.
         Coroutines.throwOnFailure(result);
         // The value is read when the body runs, so block sees state as it is at that moment.
         lambda.invoke((ObservedState)st.getValue());
         return unit;
      default:
         Coroutines.throwOnFailure(result);
         lambda.invoke((ObservedState)st.getValue());
         return unit;
      }
   }
}
