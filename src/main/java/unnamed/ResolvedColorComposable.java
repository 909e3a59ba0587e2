/*
 * Composable callback that resolves a color through the provider from the stored enabled flag and
 * color context, then returns it boxed; the state and change-flags arguments are cast but not
 * otherwise used.
 */
package unnamed;

public final class ResolvedColorComposable implements TernaryOperation {
   public final boolean isEnabled;
   public final LayoutContext color;
   public final ColorSource provider;

   public ResolvedColorComposable(final ColorSource provider, final boolean isEnabled, final LayoutContext color) {
      this.provider = provider;
      this.isEnabled = isEnabled;
      this.color = color;
   }

   @Override
   public final Object invoke(Object stateArg, Object composerArg, Object changedArg) {
      TextFieldState state = (TextFieldState)stateArg;
      Composer composer = (Composer)composerArg;
      ((Number)changedArg).intValue();
      // This group key must stay the same across recompositions, and the endGroup below must
      // follow it on every path.
      composer.startReplaceableGroup(1423138213);
      boolean enabled = this.isEnabled;
      LayoutContext color = this.color;
      // The second argument is fixed at false here.
      long value = ((ColorUtils)this.provider.resolve(enabled, false, color, composer).getValue()).value;
      composer.endGroup(false);
      return new ColorUtils(value);
   }
}
