/*
 * A callback that reads one coordinate of a window offset and stores it on the SessionHolder. Mode
 * 0 takes x, and any other mode takes y.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FloatValueFunction implements Function1 {
   public final int mode;
   public final SessionHolder target;

   public FloatValueFunction(SessionHolder target, int mode) {
      this.mode = mode;
      this.target = target;
   }

   @Override
   public final Object invoke(Object value) {
      int currentMode = this.mode;
      UnitValue unit = UnitValue.INSTANCE;
      SessionHolder currentTarget = this.target;
      CoordinatesSource coordinates = (CoordinatesSource)value;
      switch(currentMode) {
      case 0:
         // the high 32 bits of the packed offset hold the x coordinate
         currentTarget.setOffsetValue((int)Float.intBitsToFloat((int)(coordinates.toWindowOffset(0L) >> 32)));
         return unit;
      default:
         // The low 32 bits hold y; the float is cut to an int before it is stored.
         currentTarget.setOffsetValue((int)Float.intBitsToFloat((int)(0xffffffffL & coordinates.toWindowOffset(0L))));
         return unit;
      }
   }
}
