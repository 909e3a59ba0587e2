/*
 * Defers one of five native bypass calls on a stored instance until a() runs. which is fixed at
 * construction and picks the call, so one class serves several callbacks.
 */
package unnamed;

import net.zenleria.safeconnector.NativeChinaBypass;

/**
 * Returns one of the bypass values, chosen by the which field.
 */
public final class BypassAction implements Func0, NoArgFunction {
   public final int which;
   public final NativeChinaBypass bypass;

   public BypassAction(NativeChinaBypass bypass, int which) {
      this.which = which;
      this.bypass = bypass;
   }

   @Override
   public final Object a() {
      int which = this.which;
      NativeChinaBypass bypass = this.bypass;
      // Values 0 to 3 pick closeSend, closeReceive, closeNative and onSendStopped, in that order.
      switch (which) {
         case 0:
            return NativeChinaBypass.closeSend(bypass);
         case 1:
            return NativeChinaBypass.closeReceive(bypass);
         case 2:
            return NativeChinaBypass.closeNative(bypass);
         case 3:
            return NativeChinaBypass.onSendStopped(bypass);
         default:
            // Any which other than 0 to 3 returns the fifth value.
            return NativeChinaBypass.onReceiveStopped(bypass);
      }
   }
}
