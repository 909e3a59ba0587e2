/*
 * Describes a fixed loading screen for the payment sheet. Most screen properties are constants set
 * in the constructor, and c(), t() and u() build a fresh single-value flow on each call rather
 * than sharing state. The live parts are the SettableStateFlow for visibility and the
 * LoadingSource, whose job close() cancels. f() draws the content through LoadingIndicatorContent
 * inside a Compose restart scope.
 */
package unnamed;

import java.io.Closeable;

public final class LoadingIndicatorState implements PaymentSheetScreen, Closeable {
  public final LoadingSource source;

  public final boolean showIcon;

  public final SettableStateFlow visibilityState;

  public final boolean enabled;

  public final float iconSize;

  public final float labelSize;

  public final boolean visible;

  public LoadingIndicatorState(LoadingSource source, boolean showIcon) {
    this.source = source;
    this.showIcon = showIcon;
    // Starts visible with no message; callers can change it through l().
    this.visibilityState = StateFlowFactory.w(new VisibilityWithMessage(true, null));
    this.enabled = true;
    float f2 = 20.0f;
    this.iconSize = f2;
    f2 = 24.0f;
    this.labelSize = f2;
    this.visible = true;
  }

  @Override
  public final CurrentValueFlow c() {
    boolean loading = this.source.a;
    return StateFlowFactory.w(
        new PrimaryButtonUiState(!loading, false, false, new ButtonContentVariant(0)));
  }

  @Override
  public final float b() {
    return this.iconSize;
  }

  @Override
  public final CurrentValueFlow t(boolean z) {
    return StateFlowFactory.w(Boolean.valueOf(this.showIcon));
  }

  @Override
  public final float n() {
    return this.labelSize;
  }

  @Override
  public final SettableStateFlow l() {
    return this.visibilityState;
  }

  @Override
  public final float g() {
    return 0.0f;
  }

  @Override
  public final boolean s() {
    return this.enabled;
  }

  @Override
  public final boolean k() {
    return this.visible;
  }

  @Override
  public final void close() {
    JobHelpers.v((CancellableJob) this.source.i, null);
  }

  @Override
  public final CurrentValueFlow u(boolean z, boolean z2) {
    return StateFlowFactory.w(null);
  }

  @Override
  public final void f(BaseModifier modifier, AbstractComposer composer, int changed) {
    modifier.getClass();
    composer.Y(1422248203);
    // composer.O decides from these dirty bits whether to emit the content or skip it with R().
    int dirty = (composer.h(this) ? 32 : 16) | changed;
    if (composer.O(dirty & 1, (dirty & 0x13) != 18)) {
      LoadingIndicatorContent.e(this.source, this.showIcon, modifier, composer, 384, 0);
    } else {
      composer.R();
    }
    RecomposeScopeImpl recomposeScope = composer.r();
    if (recomposeScope != null) {
      // The restart lambda redraws with the same changed flags, this instance and modifier.
      LoadingIndicatorRestartLambda restart = new LoadingIndicatorRestartLambda(changed, 21, this, modifier);
      recomposeScope.d = restart;
    }
  }
}
