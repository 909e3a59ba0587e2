/*
 * Captures ConnectionStatusBar's arguments so the composable can be invoked again later with a
 * composer and changed value; it serves as both Func2 and BinaryOperation through the same invoke.
 */
package unnamed;

/**
 * Calls ConnectionStatusBar again with the captured arguments, passing the composer in.
 */
public final class StatusBarRecompose implements Func2, BinaryOperation {
   public final UiModifier modifier;
   public final BannerStyle key;
   public final long startTime;
   public final long duration;
   public final long delay;
   public final float scale;
   public final int flags;

   public StatusBarRecompose(UiModifier modifier, BannerStyle key, long startTime, long duration, long delay, float scale, int flags) {
      this.modifier = modifier;
      this.key = key;
      this.startTime = startTime;
      this.duration = duration;
      this.delay = delay;
      this.scale = scale;
      this.flags = flags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      // composer must be a UiComposer and changed an Integer; other types fail with
      // ClassCastException, and getClass on a null changed throws NullPointerException.
      UiComposer context = (UiComposer) composer;
      ((Integer) changed).getClass();
      // Bit 0 is always set before the flags are updated.
      int updatedFlags = ComposeFlags.updateChangedFlags(this.flags | 1);
      NetworkUtils.ConnectionStatusBar(this.modifier, this.key, this.startTime, this.duration, this.delay, this.scale, context, updatedFlags);
      return UnitValue.INSTANCE;
   }
}
