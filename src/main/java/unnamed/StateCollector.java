/*
 * A flow collector that passes each emitted value to one of the ParamHolder's callbacks, chosen by
 * mode. It always returns Unit at once, without suspending.
 */
package unnamed;

import kotlin.coroutines.Continuation;

public final class StateCollector implements FlowCollector {
   public final int mode;
   public final ParamHolder holder;

   public StateCollector(ParamHolder holder, int mode) {
      this.mode = mode;
      this.holder = holder;
   }

   @Override
   public final Object emit(Object value, Continuation continuation) {
      int currentMode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      ParamHolder currentHolder = this.holder;
      switch(currentMode) {
      case 0:
         ErrorStateImpl errorState = (ErrorStateImpl)value;
         currentHolder.onError.invoke(errorState);
         return unit;
      case 1:
         boolean enabled = (Boolean)value;
         // The boolean is wrapped in a SwitchedFunction1 before onUpdate gets it, rather than
         // passed as it is.
         currentHolder.onUpdate.invoke(new SwitchedFunction1(3, enabled));
         return unit;
      default:
         // Any mode other than 0 and 1 treats the value as a ResultState.
         ResultState state = (ResultState)value;
         currentHolder.onState.invoke(state);
         return unit;
      }
   }
}
