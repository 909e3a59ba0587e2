/*
 * Gathers form-rendering helpers: composable functions that show a brand's layout through a
 * crossfade, a masked string and an email verification screen, plus separate utilities for binary
 * search, window metrics, exception mapping, StaticLayout building, activity lookup, punctuation
 * tests, modifier-node tree walks, text-alignment resolution and UTF-8 byte counting. The five
 * composables that take an int mask share one pattern: each packs per-argument bit pairs into that
 * mask, runs its body only when composer.O(...) returns true and otherwise calls R(), and at its
 * exits gives the scope from r() a block built from its own arguments. BaseFormRenderer itself
 * turns a request into a list of form elements: subclasses add field specs through collectFields,
 * and buildElements then appends header, field, body, address or linked-field, and footer elements
 * in that order.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Build;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextDirectionHeuristic;
import android.text.TextPaint;
import android.text.TextUtils;

import com.zenleria.vpn_connect_world.website.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;

/**
 * Subclasses supply withLinkType and may override collectFields and isCollectingEnabled;
 * createSpec and buildElements are built on those hooks, and none of the static members below read
 * instance state.
 */
public abstract class BaseFormRenderer implements Presentation {
   /**
    * Shows the brand's theme layout through a crossfade. i carries the caller's bits for each
    * argument, and bit 4 of i2 says the modifier was not given, in which case
    * Modifiers.defaultInstance is used instead of modifier2.
    */
   public static final void showLoadingAnimation(CardBrandKind brand, String str, Modifier2 modifier2, AbstractComposer composer, int i, int i2) {
      composer.Y(-1549522327);
      int changed;
      // Each argument owns a bit pair: brand 2/4, str 16/32, modifier 128/256. A pair is filled
      // from the composer only when the caller's bits for it are zero; otherwise the caller's bits
      // are kept as they are.
      if ((i & 6) == 0) {
         changed = (composer.d(brand.ordinal()) ? 4 : 2) | i;
      } else {
         changed = i;
      }
      if ((i & 48) == 0) {
         changed |= (composer.f(str) ? 32 : 16);
      }
      int useDefaultModifier = i2 & 4;
      Modifier2 modifier;
      if (useDefaultModifier != 0) {
         // 384 sets both modifier bits, so the modifier slot is not compared when the default is
         // about to be substituted below.
         changed |= 384;
         modifier = modifier2;
      } else if ((i & 384) == 0) {
         modifier = modifier2;
         changed |= (composer.f(modifier2) ? 256 : 128);
      } else {
         modifier = modifier2;
      }

      // 147 keeps bit 0 and the low bit of each pair (2, 16, 128). The second argument is false
      // only when bit 0 is clear and every pair holds its low value, for example 2 | 16 | 128 =
      // 146.
      if (composer.O(changed & 1, (changed & 147) != 146)) {
         if (useDefaultModifier != 0) {
            modifier = Modifiers.defaultInstance;
         }

         ThemeHolder themeHolder = (ThemeHolder) composer.j(ThemeHolderKt.localThemeHolder);
         Object rememberedValue = composer.L();
         Object empty = ComposerMarkers.EMPTY;
         // The state is built only when L() yields the EMPTY marker; the new object is then passed
         // to g0, and any other value from L() is reused as it is.
         if (rememberedValue == empty) {
            ThemeLayout layout;
            // With no theme holder, or when the brand's entry is missing or is not a ThemeEntry,
            // the state starts with a null layout.
            if (themeHolder != null) {
               brand.getClass();
               Object entry = themeHolder.themes.get(brand);
               ThemeEntry themeEntry;
               if (entry instanceof ThemeEntry) {
                  themeEntry = (ThemeEntry) entry;
               } else {
                  themeEntry = null;
               }
               layout = themeEntry != null ? themeEntry.layout : null;
            } else {
               layout = null;
            }

            rememberedValue = ThreadStackHolder.createState(layout);
            composer.g0(rememberedValue);
         }

         StateValue themeTTALayoutState = (MutableValue) rememberedValue;
         if (themeHolder == null) {
            composer.X(489176462);
            composer.p(false);
         } else {
            composer.X(489176463);
            // The callback is rebuilt when the brand pair equals 4 (the value set when d reported
            // true for the brand's ordinal), when h(themeHolder) is true, or when nothing is
            // stored yet.
            boolean changedInstance = (changed & 14) == 4 | composer.h(themeHolder);
            Object rememberedValue2 = composer.L();
            if (changedInstance || rememberedValue2 == empty) {
               rememberedValue2 = new ThemeCallback(themeHolder, brand, themeTTALayoutState, null, 27);
               composer.g0(rememberedValue2);
            }

            ColorUtils.launchEffect(composer, (BinaryOperation) rememberedValue2, brand);
            composer.p(false);
         }

         // The crossfade target is the state's current layout value; the modifier and str reach
         // the content only through the ComposeLambdaAdapter.
         Crossfade.crossfade(themeTTALayoutState.getValue(), null, null, null, "loading_tta_image_animation", null, ComposableLambdas.composableLambda(1681091227, new ComposeLambdaAdapter(1, modifier, str), composer), composer, 1597440, 46);
      } else {
         composer.R();
      }

      RecomposeScopeImpl endRestartGroup = composer.r();
      if (endRestartGroup != null) {
         // modifier here is the value actually used, so a default substituted above is what the
         // block receives, while i and i2 are handed over unchanged.
         endRestartGroup.d = new ShowLoadingAnimationBlock(brand, str, modifier, i, i2, 7);
      }

   }

   /**
    * Draws a masked string built from text at 14 sp with normal weight and style, padded by 20 and
    * 10 and centred in the enclosing box; j is passed straight through to showText.
    */
   public static final void showMaskedDigits(String text, long j, AbstractComposer composer, int i) {
      composer.Y(948154486);
      // The text pair (16/32) is always filled from f(text), while the j pair (128/256) is filled
      // only when the caller left it zero.
      int changed = (composer.f(text) ? 32 : 16) | i;
      if ((i & 384) == 0) {
         changed |= (composer.e(j) ? 256 : 128);
      }

      if (composer.O(changed & 1, (changed & 147) != 146)) {
         String masked = Formatter.format("···· ", text);
         TextStyleConfig textStyleConfig = new TextStyleConfig(0L, TextUnits.toSp(14), FontWeights.normal, FontStyles.normal, 0L, 0, 0L, 16777177);
         Modifier2 modifier = Paddings.withPadding(Modifiers.defaultInstance, 20.0F, 10.0F);
         Alignments center = Alignments.CENTER;
         // changed & 896 forwards only the bits of j's slot (128 to 512) to showText.
         TextSupport.showText(masked, BoxScopeInstance.instance.align(modifier, center), j, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, textStyleConfig, composer, changed & 896, 0, 65528);
      } else {
         composer.R();
      }

      RecomposeScopeImpl endRestartGroup = composer.r();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ShowMaskedDigitsBlock(j, text, i);
      }

   }

   /**
    * Picks the modifier for showLoadingAnimation: with a CardLayoutHolder present the modifier
    * comes from CardLayoutConfig.resolve; otherwise the default modifier is requested through i2 =
    * 4.
    */
   public static final void showCardLayout(CardBrandKind brandKind, String str, AbstractComposer composer, int i) {
      // getClass() serves only as a null check here: a null brandKind throws NullPointerException
      // before any work is done.
      brandKind.getClass();
      composer.Y(307702947);
      int changed;
      if ((i & 6) == 0) {
         changed = (composer.d(brandKind.ordinal()) ? 4 : 2) | i;
      } else {
         changed = i;
      }

      if ((i & 48) == 0) {
         changed |= (composer.f(str) ? 32 : 16);
      }

      // 19 is bit 0 plus the low bits of the brand and str pairs; a masked value of 18 means both
      // pairs hold their low value.
      if (composer.O(changed & 1, (changed & 19) != 18)) {
         CardLayoutHolder layoutHolder = (CardLayoutHolder) composer.j(RenderKt.localCardLayoutHolder);
         UnitValue unitValue;
         if (layoutHolder == null) {
            composer.X(1318450605);
            composer.p(false);
            unitValue = null;
         } else {
            composer.X(1318450606);
            composer.X(-650205568);
            CardLayoutConfig cardLayoutConfig = layoutHolder.config;
            cardLayoutConfig.getClass();
            // changed & 126 keeps only the brand and str pairs (bits 1 to 6), so the modifier pair
            // reaches the callee as zero and is filled there. The config lookup uses a fixed key
            // string and the holder's fallback.
            showLoadingAnimation(brandKind, str, CardLayoutConfig.resolve(cardLayoutConfig, CardLayoutConfig.getCardLayoutConfig("STRIPE_TTA_CARD_LAYOUT", composer), layoutHolder.fallback), composer, changed & 126, 0);
            composer.p(false);
            composer.p(false);
            // unitValue only marks that the holder branch ran; a null value routes to the fallback
            // call below.
            unitValue = UnitValue.INSTANCE;
         }

         if (unitValue == null) {
            composer.X(1318872609);
            // i2 = 4 sets the default-modifier bit, so the null passed here is replaced by
            // Modifiers.defaultInstance inside the callee.
            showLoadingAnimation(brandKind, str, null, composer, changed & 126, 4);
            composer.p(false);
         } else {
            composer.X(-650206550);
            composer.p(false);
         }

      } else {
         composer.R();
      }

      RecomposeScopeImpl endRestartGroup = composer.r();
      if (endRestartGroup != null) {
         endRestartGroup.d = new ShowCardLayoutBlock(brandKind, str, i, 0);
      }
   }

   /**
    * Loads an EmailVerificationViewModel keyed by model.key, collects its state, and either stops
    * once that state is finished or renders EmailVerificationContent with callbacks bound to the
    * view model.
    */
   public static final void EmailVerificationScreen(Modifier2 modifier, ViewModelHolder model, ActionCallback onBack, ActionCallback onChangeEmail, Function1 onVerified, AbstractComposer composer, int i) {
      modifier.getClass();
      model.getClass();
      onBack.getClass();
      onChangeEmail.getClass();
      onVerified.getClass();
      composer.Y(-1603928293);
      int i2;
      // Pairs: modifier 2/4, model 16/32, onBack 128/256, onChangeEmail 1024/2048, onVerified
      // 8192/16384; 9362 is the sum of the five low values.
      if ((i & 6) == 0) {
         i2 = (composer.f(modifier) ? 4 : 2) | i;
      } else {
         i2 = i;
      }

      if ((i & 48) == 0) {
         i2 |= (composer.h(model) ? 32 : 16);
      }

      if ((i & 384) == 0) {
         i2 |= (composer.h(onBack) ? 256 : 128);
      }

      if ((i & 3072) == 0) {
         i2 |= (composer.h(onChangeEmail) ? 2048 : 1024);
      }

      if ((i & 24576) == 0) {
         i2 |= (composer.h(onVerified) ? 16384 : 8192);
      }

      if (composer.O(i2 & 1, (i2 & 9363) != 9362)) {
         String key = model.key;
         ViewModelFactory parent = ListFactory.parentState(composer).parentFactory;
         // Each of these checks throws, so the returns after them are never reached.
         if (parent == null) {
            Preconditions.throwState("no viewmodel in parent activity");
            return;
         }

         LinkVerificationComponent component = parent.component();
         if (component == null) {
            Preconditions.throwState("no viewmodel in parent activity");
            return;
         }

         // The factory knows only EmailVerificationViewModel, built by an initializer holding the
         // component, the model and the three caller callbacks.
         ViewModelFactoryBuilder builder = new ViewModelFactoryBuilder(0);
         ViewModelInitializer initializer = new ViewModelInitializer(component, model, true, onBack, onChangeEmail, onVerified);
         builder.addInitializer(KotlinClasses.a(EmailVerificationViewModel.class), initializer);
         InitializerViewModelFactory factory = builder.build();
         ViewModelOwner owner = ViewModelHolderKt.currentViewHolder(composer);
         if (owner == null) {
            Preconditions.throwState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            return;
         }

         ViewModelCreationExtras extras;
         // Owners implementing DefaultCreationExtrasOwner supply their own extras through k(); all
         // others use EmptyCreationExtras.b.
         if (owner instanceof DefaultCreationExtrasOwner) {
            extras = ((DefaultCreationExtrasOwner) owner).k();
         } else {
            extras = EmptyCreationExtras.b;
         }

         EmailVerificationViewModel viewModel = (EmailVerificationViewModel) ViewModelLoader.load(KotlinClasses.a(EmailVerificationViewModel.class), owner, key, factory, extras, composer);
         StateValue state = ViewModelLoader.collectState(viewModel.state, composer, 0);
         // A finished state ends the call early: the scope gets a block with variant 0 and no
         // content is drawn, unlike the normal exit below, which passes variant 1.
         if (((EmailVerificationState) state.getValue()).finished) {
            RecomposeScopeImpl scope = composer.r();
            if (scope != null) {
               scope.d = new EmailVerificationScreenBlock(modifier, model, onBack, onChangeEmail, onVerified, i, 0);
            }
            return;
         }

         EmailVerificationState value = (EmailVerificationState) state.getValue();
         EmailVerificationFlow flowState = viewModel.flow;
         Object empty = ComposerMarkers.EMPTY;

         // Each of the six callbacks follows one rule: the value from L() is reused unless
         // h(viewModel) is true or it is the EMPTY marker, in which case a ViewModelFunctionRef
         // naming one view model method is built and passed to g0. The last constructor argument,
         // 2 to 7, differs per method.
         boolean changedBack = composer.h(viewModel);
         Object backValue = composer.L();
         if (changedBack || backValue == empty) {
            backValue = new ViewModelFunctionRef(0, viewModel, EmailVerificationViewModel.class, "onBack", "onBack()V", 0, 0, 2);
            composer.g0(backValue);
         }
         Supplier backRef = (Supplier) backValue;

         boolean changedEmail = composer.h(viewModel);
         Object changeEmailValue = composer.L();
         if (changedEmail || changeEmailValue == empty) {
            changeEmailValue = new ViewModelFunctionRef(0, viewModel, EmailVerificationViewModel.class, "onChangeEmailButtonClicked", "onChangeEmailButtonClicked()V", 0, 0, 3);
            composer.g0(changeEmailValue);
         }
         Supplier changeEmailRef = (Supplier) changeEmailValue;

         boolean changedResend = composer.h(viewModel);
         Object resendValue = composer.L();
         if (changedResend || resendValue == empty) {
            resendValue = new ViewModelFunctionRef(0, viewModel, EmailVerificationViewModel.class, "resendCode", "resendCode()V", 0, 0, 4);
            composer.g0(resendValue);
         }
         Supplier resendRef = (Supplier) resendValue;

         boolean changedFocus = composer.h(viewModel);
         Object focusValue = composer.L();
         if (changedFocus || focusValue == empty) {
            focusValue = new ViewModelFunctionRef(0, viewModel, EmailVerificationViewModel.class, "onFocusRequested", "onFocusRequested()V", 0, 0, 5);
            composer.g0(focusValue);
         }
         Supplier focusRef = (Supplier) focusValue;

         boolean changedCodeSent = composer.h(viewModel);
         Object codeSentValue = composer.L();
         if (changedCodeSent || codeSentValue == empty) {
            codeSentValue = new ViewModelFunctionRef(0, viewModel, EmailVerificationViewModel.class, "didShowCodeSentNotification", "didShowCodeSentNotification()V", 0, 0, 6);
            composer.g0(codeSentValue);
         }
         Supplier codeSentRef = (Supplier) codeSentValue;

         boolean changedConsent = composer.h(viewModel);
         Object consentValue = composer.L();
         if (changedConsent || consentValue == empty) {
            consentValue = new ViewModelFunctionRef(0, viewModel, EmailVerificationViewModel.class, "onConsentShown", "onConsentShown()V", 0, 0, 7);
            composer.g0(consentValue);
         }
         Supplier consentRef = (Supplier) consentValue;

         // The references go in the content's parameter order (back, focus, code-sent,
         // change-email, resend, consent), not the order they were built. i2 & 14 forwards the
         // modifier pair, and 512 makes the callee check flow with h instead of f.
         EmailVerificationContent(modifier, value, flowState, (ActionCallback) backRef, (ActionCallback) focusRef, (ActionCallback) codeSentRef, (ActionCallback) changeEmailRef, (ActionCallback) resendRef, (ActionCallback) consentRef, composer, i2 & 14 | 512);
      } else {
         composer.R();
      }

      RecomposeScopeImpl endRestartGroup = composer.r();
      if (endRestartGroup != null) {
         endRestartGroup.d = new EmailVerificationScreenBlock(modifier, model, onBack, onChangeEmail, onVerified, i, 1);
      }
   }

   /**
    * Lays out a box node using Alignments.boxContentAlignment and fills it through
    * ContentRendererKt.showContent with a slot lambda holding the state, the flow and all six
    * callbacks.
    */
   public static final void EmailVerificationContent(Modifier2 modifier, EmailVerificationState state, EmailVerificationFlow flow, ActionCallback onBack, ActionCallback onFocusRequested, ActionCallback onCodeSentShown, ActionCallback onChangeEmail, ActionCallback onResend, ActionCallback onConsentShown, AbstractComposer composer, int i) {
      state.getClass();
      flow.getClass();
      onBack.getClass();
      onFocusRequested.getClass();
      onCodeSentShown.getClass();
      onChangeEmail.getClass();
      onResend.getClass();
      onConsentShown.getClass();
      composer.Y(1383114901);
      int i2;
      if ((i & 6) == 0) {
         i2 = (composer.f(modifier) ? 4 : 2) | i;
      } else {
         i2 = i;
      }

      if ((i & 48) == 0) {
         i2 |= (composer.f(state) ? 32 : 16);
      }

      if ((i & 384) == 0) {
         // Bit 512 from the caller picks h(flow) over f(flow) when filling the flow pair.
         i2 |= (((i & 512) == 0 ? composer.f(flow) : composer.h(flow)) ? 256 : 128);
      }

      if ((i & 3072) == 0) {
         i2 |= (composer.h(onBack) ? 2048 : 1024);
      }

      if ((i & 24576) == 0) {
         i2 |= (composer.h(onFocusRequested) ? 16384 : 8192);
      }

      if ((196608 & i) == 0) {
         i2 |= (composer.h(onCodeSentShown) ? 131072 : 65536);
      }

      if ((1572864 & i) == 0) {
         i2 |= (composer.h(onChangeEmail) ? 1048576 : 524288);
      }

      if ((12582912 & i) == 0) {
         i2 |= (composer.h(onResend) ? 8388608 : 4194304);
      }

      if ((100663296 & i) == 0) {
         i2 |= (composer.h(onConsentShown) ? 67108864 : 33554432);
      }

      // 38347922 is the sum of the low values of the nine pairs: 2, 16, 128, 1024, 8192, 65536,
      // 524288, 4194304 and 33554432.
      if (composer.O(i2 & 1, (i2 & 38347923) != 38347922)) {
         BoxMeasurePolicy measurePolicy = ThemeTypography.create(Alignments.boxContentAlignment, false);
         int currentCompositeKeyHash = Long.hashCode(composer.T);
         PersistentCompositionLocalMap currentCompositionLocalScope = composer.l();
         Modifier2 materialized = Merger.merge(composer, modifier);
         ComposeNodes.companion.getClass();
         NodeFactory nodeFactory = ComposeNodeSupport.nodeFactory;
         composer.a0();
         // The branch on S chooses between k(nodeFactory) and j0(); the Updater calls that follow
         // run on both paths and set the measure policy, locals, key hash and modifier.
         if (composer.S) {
            composer.k(nodeFactory);
         } else {
            composer.j0();
         }

         Updater.n(composer, ComposeNodeSupport.setMeasurePolicy, measurePolicy);
         Updater.n(composer, ComposeNodeSupport.setLocals, currentCompositionLocalScope);
         Updater.k(composer, currentCompositeKeyHash, ComposeNodeSupport.setKeyHash);
         Updater.m(composer, ComposeNodeSupport.checkNode);
         Updater.n(composer, ComposeNodeSupport.setModifier, materialized);
         // (i2 >> 9) & 14 moves onBack's pair from 1024/2048 down to 2/4, the first slot of
         // showContent; 432 (16 + 128 + 256) is OR'd on top.
         ContentRendererKt.showContent(onBack, new ContentRenderer(3), ComposableLambdas.composableLambda(-140701032, new EmailVerificationContentSlot(state, flow, onBack, onFocusRequested, onCodeSentShown, onChangeEmail, onResend, onConsentShown, 0), composer), composer, ((i2 >> 9) & 14) | 432);
         composer.p(true);
      } else {
         composer.R();
      }

      RecomposeScopeImpl endRestartGroup = composer.r();
      if (endRestartGroup != null) {
         endRestartGroup.d = new EmailVerificationContentBlock(modifier, state, flow, onBack, onFocusRequested, onCodeSentShown, onChangeEmail, onResend, onConsentShown, i);
      }
   }

   /**
    * Searches an ascending array and returns the key's index, or -(insertion point + 1) when it is
    * absent, so a miss is always negative and an empty array gives -1. Example: {10, 20, 30} with
    * key 25 narrows to low = 2, high = 1 and returns -3.
    */
   public static final int binarySearch(long[] values, long key) {
      int high = values.length - 1;
      int low = 0;
      while (low <= high) {
         // + binds tighter than >>>, so this is (low + high) >>> 1; the unsigned shift keeps the
         // midpoint right even if the sum overflows int.
         int mid = low + high >>> 1;
         long midValue = values[mid];
         if (key > midValue) {
            low = mid + 1;
            continue;
         }
         if (key >= midValue) {
            return mid;
         }
         high = mid - 1;
      }
      low++;
      return -low;
   }

   /**
    * Does nothing when no Activity sits behind the context. Otherwise the window bounds come from
    * the calculator for API 34+, 30+ or older, the density from the context's display metrics, and
    * all three go to target.bridge with 0 as the first argument.
    */
   public static void updateDisplayMetrics(Context context, DisplayMetricsTarget target) {
      Activity activity = findActivity(context);
      if (activity != null) {
         WindowMetricsHost.companion.getClass();
         MetricsSource source = WindowMetricsDefaults.source;
         source.getClass();
         int sdk = Build.VERSION.SDK_INT;
         WindowBounds bounds = (sdk >= 34 ? Api34MetricsCalculator.instance : sdk >= 30 ? Api30MetricsCalculator.instance : LegacyMetricsCalculator.instance).computeMetrics(activity, source.provider).bounds;
         float width = bounds.toRect().width();
         float height = bounds.toRect().height();
         float density = context.getResources().getDisplayMetrics().density;
         target.bridge.updateDisplayMetrics(0, width, height, density);
      }
   }

   /**
    * Rounds up, then converts: 2.1 gives 3 and -2.9 gives -2. Math.round maps NaN to 0 and clamps
    * values beyond the int range.
    */
   public static final int ceilToInt(float value) {
      return Math.round((float) Math.ceil(value));
   }

   /**
    * Existing ApiFailures are returned as they are; JSONException, IOException and
    * IllegalArgumentException each get a dedicated failure type, and any other throwable becomes
    * an OtherFailure.
    */
   public static ApiFailure toApiFailure(Throwable e) {
      e.getClass();
      if (e instanceof ApiFailure) {
         return (ApiFailure) e;
      }
      if (e instanceof JSONException) {
         return new JsonFailure(0, 7, null, null, e.getMessage(), e);
      }
      if (e instanceof IOException) {
         // Reading the field makes sure the class is initialised before the conversion.
         Set entries = ConnectionFailure.entries;
         return ConnectionFailures.fromIOException((IOException) e, null);
      }
      if (e instanceof IllegalArgumentException) {
         return new InvalidRequestFailure(0, 7, null, null, e.getMessage(), e);
      }
      // For example java.lang.IllegalStateException keeps its class name, while a class from an
      // app package gives null.
      Class type = e.getClass();
      // Only platform exception class names are reported.
      return new OtherFailure(TextMatching.hasPrefix(type.getName(), false, "android.") || TextMatching.hasPrefix(type.getName(), false, "java.")
              ? type.getName() : null, e);
   }

   /**
    * Builds a StaticLayout over text[0, end) with extra line spacing 0 and multiplier 1, no
    * indents and fallback line spacing on. Each LayoutChecks.fail guards one argument: end must
    * lie in 0 to text.length(), and maxLines, width and ellipsizedWidth must not be negative.
    */
   public static StaticLayout createStaticLayout(CharSequence text, TextPaint paint, int width, int end,
           TextDirectionHeuristic textDirection, Layout.Alignment alignment, int maxLines, TextUtils.TruncateAt ellipsize, int ellipsizedWidth,
           int justificationMode, boolean includePadding, int breakStrategy, int lineBreakStyle, int lineBreakWordStyle, int hyphenationFrequency) {
      if (end < 0) {
         LayoutChecks.fail("invalid start value");
      }
      int length = text.length();
      if (end < 0 || end > length) {
         LayoutChecks.fail("invalid end value");
      }
      if (maxLines < 0) {
         LayoutChecks.fail("invalid maxLines value");
      }
      if (width < 0) {
         LayoutChecks.fail("invalid width value");
      }
      if (ellipsizedWidth < 0) {
         LayoutChecks.fail("invalid ellipsizedWidth value");
      }
      StaticLayout.Builder builder = StaticLayout.Builder.obtain(text, 0, end, paint, width);
      builder.setTextDirection(textDirection);
      builder.setAlignment(alignment);
      builder.setMaxLines(maxLines);
      builder.setEllipsize(ellipsize);
      builder.setEllipsizedWidth(ellipsizedWidth);
      builder.setLineSpacing(0.0F, 1.0F);
      builder.setIncludePad(includePadding);
      builder.setBreakStrategy(breakStrategy);
      builder.setHyphenationFrequency(hyphenationFrequency);
      builder.setIndents(null, null);
      builder.setJustificationMode(justificationMode);
      builder.setUseLineSpacingFromFallbacks(true);
      int sdk = Build.VERSION.SDK_INT;
      // The line-break settings apply only from API 33, so below that lineBreakStyle and
      // lineBreakWordStyle have no effect; API 35 adds one more configuration step.
      if (sdk >= 33) {
         LayoutApi33.setLineBreakConfig(builder, LayoutApi33.newLineBreakConfig().setLineBreakStyle(lineBreakStyle).setLineBreakWordStyle(lineBreakWordStyle).build());
      }
      if (sdk >= 35) {
         LayoutApi35.configure(builder);
      }
      return builder.build();
   }

   /**
    * Unwraps ContextWrapper layers through getBaseContext until an Activity is found; a null
    * context, or a chain ending in a non-wrapper, gives null.
    */
   public static Activity findActivity(Context context) {
      if (context == null) {
         return null;
      }
      if (context instanceof Activity) {
         return (Activity) context;
      }
      if (context instanceof ContextWrapper) {
         return findActivity(((ContextWrapper) context).getBaseContext());
      }
      return null;
   }

   /**
    * The seven values are Character's punctuation categories: dash, start, end, connector, other,
    * initial quote and final quote. Letters, digits, symbols and spaces give false.
    */
   public static boolean isPunctuation(int codePoint) {
      int type = Character.getType(codePoint);
      return type == 23 || type == 20 || type == 22 || type == 30 || type == 29 || type == 24 || type == 21;
   }

   /**
    * Walks from the node's parent up through its own chain, then through each ancestor tree node
    * starting at its tail, calling visitor on every KeyedNode whose key equals key. The visitor
    * returns a Boolean: false stops the whole walk, true goes on.
    */
   public static final void visitAncestorsWithKey(NodeDelegate delegate, Object key, Function1 visitor) {
      // The node must be attached; NodeChecks.fail is called otherwise.
      if (!((ModifierNode) delegate).node.isAttached) {
         NodeChecks.fail("visitAncestors called on an unattached node");
      }
      ModifierNode node = ((ModifierNode) delegate).node.parent;
      TreeNode treeNode = NodeUtils.requireTreeNode(delegate);
      while (treeNode != null) {
         // A tree node is scanned only if its head's aggregateKinds holds bit 0x40000, so tree
         // nodes without such nodes are skipped whole.
         if ((((ModifierNode) treeNode.nodes.head).aggregateKinds & 0x40000) != 0) {
            for (; node != null; node = node.parent) {
               if ((node.kinds & 0x40000) != 0) {
                  ModifierNode current = node;
                  NodeVector stack = null;
                  while (current != null) {
                     if (current instanceof KeyedNode) {
                        KeyedNode keyed = (KeyedNode) current;
                        boolean proceed = true;
                        if (key.equals(keyed.key())) {
                           proceed = (Boolean) visitor.invoke(keyed);
                        }
                        if (!proceed) {
                           return;
                        }
                     } else if ((current.kinds & 0x40000) != 0 && current instanceof CompositeNode) {
                        // A CompositeNode is flattened into its delegates that carry bit 0x40000.
                        // A single such delegate becomes current directly, with no stack
                        // allocated; with two or more, the first and every later one are pushed
                        // and taken off the stack afterwards. A composite with none falls through
                        // to the pop.
                        ModifierNode delegateNode = ((CompositeNode) current).delegate;
                        int count = 0;
                        for (; delegateNode != null; delegateNode = delegateNode.child) {
                           if ((delegateNode.kinds & 0x40000) != 0) {
                              if (++count == 1) {
                                 current = delegateNode;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(new ModifierNode[16]);
                                 }
                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }
                                 stack.add(delegateNode);
                              }
                           }
                        }
                        // continue re-examines the single delegate in place, since it may itself
                        // be a KeyedNode or another composite.
                        if (count == 1) {
                           continue;
                        }
                     }
                     current = NodeUtils.pop(stack);
                  }
               }
            }
         }
         // After a tree node is done, the walk moves to its parent tree node and restarts at the
         // tail of that node's list. A parent without a node list is passed over with node null,
         // and the loop ends once treeNode is null.
         treeNode = treeNode.parentNode();
         if (treeNode != null) {
            NodeList nodes = treeNode.nodes;
            if (nodes != null) {
               node = (TailNode) nodes.tail;
               continue;
            }
         }
         node = null;
      }
   }

   /**
    * Same walk as visitAncestorsWithKey, but a node matches only when its key equals start's key
    * and its runtime class is exactly start's class, so subclasses do not match.
    */
   public static final void visitMatchingAncestors(KeyedNode start, Function1 visitor) {
      ModifierNode startNode = (ModifierNode) start;
      if (!startNode.node.isAttached) {
         NodeChecks.fail("visitAncestors called on an unattached node");
      }
      ModifierNode node = startNode.node.parent;
      TreeNode treeNode = NodeUtils.requireTreeNode(start);
      while (treeNode != null) {
         if ((((ModifierNode) treeNode.nodes.head).aggregateKinds & 0x40000) != 0) {
            for (; node != null; node = node.parent) {
               if ((node.kinds & 0x40000) != 0) {
                  ModifierNode current = node;
                  NodeVector stack = null;
                  while (current != null) {
                     if (current instanceof KeyedNode) {
                        KeyedNode keyed = (KeyedNode) current;
                        boolean proceed = true;
                        if (Equality.areEqual(start.key(), keyed.key()) && start.getClass() == keyed.getClass()) {
                           proceed = (Boolean) visitor.invoke(keyed);
                        }
                        if (!proceed) {
                           return;
                        }
                     } else if ((current.kinds & 0x40000) != 0 && current instanceof CompositeNode) {
                        ModifierNode delegateNode = ((CompositeNode) current).delegate;
                        int count = 0;
                        for (; delegateNode != null; delegateNode = delegateNode.child) {
                           if ((delegateNode.kinds & 0x40000) != 0) {
                              if (++count == 1) {
                                 current = delegateNode;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(new ModifierNode[16]);
                                 }
                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }
                                 stack.add(delegateNode);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     current = NodeUtils.pop(stack);
                  }
               }
            }
         }
         treeNode = treeNode.parentNode();
         if (treeNode != null) {
            NodeList nodes = treeNode.nodes;
            if (nodes != null) {
               node = (TailNode) nodes.tail;
               continue;
            }
         }
         node = null;
      }
   }

   /**
    * Depth-first walk below the node: branches is a work stack of chain heads, and each popped
    * chain is scanned downward through child links while its nodes stay attached. visitor returns
    * a TraversalAction for each KeyedNode whose key equals key; keyed nodes that do not match act
    * as ContinueTraversal.
    */
   public static final void traverseDescendantsWithKey(NodeDelegate delegate, String key, Function1 visitor) {
      if (!((ModifierNode) delegate).node.isAttached) {
         NodeChecks.fail("visitSubtreeIf called on an unattached node");
      }
      NodeVector branches = new NodeVector(new ModifierNode[16]);
      ModifierNode self = ((ModifierNode) delegate).node;
      ModifierNode child = self.child;
      // With no child in its own chain, the walk starts from the children that
      // NodeUtils.addChildren pushes for this node; otherwise it starts from that child.
      if (child == null) {
         NodeUtils.addChildren(branches, self);
      } else {
         branches.add(child);
      }
      outer:
      while (true) {
         int size = branches.size;
         if (size == 0) {
            return;
         }
         size--;
         ModifierNode branch = branches.removeAt(size);
         if ((branch.aggregateKinds & 0x40000) != 0) {
            for (ModifierNode node = branch; node != null && node.isAttached; node = node.child) {
               if ((node.kinds & 0x40000) != 0) {
                  ModifierNode current = node;
                  NodeVector stack = null;
                  while (current != null) {
                     if (current instanceof KeyedNode) {
                        KeyedNode keyed = (KeyedNode) current;
                        TraversalAction action;
                        if (key.equals(keyed.key())) {
                           action = (TraversalAction) visitor.invoke(keyed);
                        } else {
                           action = TraversalAction.ContinueTraversal;
                        }
                        if (action == TraversalAction.CancelTraversal) {
                           return;
                        }
                        if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                           // continue outer skips the addChildren call at the end of the loop, so
                           // nothing below this branch is visited; CancelTraversal instead ends
                           // the whole walk.
                           continue outer;
                        }
                     } else if ((current.kinds & 0x40000) != 0 && current instanceof CompositeNode) {
                        ModifierNode delegateNode = ((CompositeNode) current).delegate;
                        int count = 0;
                        for (; delegateNode != null; delegateNode = delegateNode.child) {
                           if ((delegateNode.kinds & 0x40000) != 0) {
                              if (++count == 1) {
                                 current = delegateNode;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(new ModifierNode[16]);
                                 }
                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }
                                 stack.add(delegateNode);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     current = NodeUtils.pop(stack);
                  }
               }
            }
         }
         // Children are pushed only after the branch's own chain is done, and since removeAt takes
         // the last entry, they are popped next.
         NodeUtils.addChildren(branches, branch);
      }
   }

   /**
    * Same walk as traverseDescendantsWithKey, with the match rule of visitMatchingAncestors: equal
    * key and an identical runtime class.
    */
   public static final void traverseMatchingDescendants(KeyedNode start, Function1 visitor) {
      ModifierNode startNode = (ModifierNode) start;
      if (!startNode.node.isAttached) {
         NodeChecks.fail("visitSubtreeIf called on an unattached node");
      }
      NodeVector branches = new NodeVector(new ModifierNode[16]);
      ModifierNode self = startNode.node;
      ModifierNode child = self.child;
      if (child == null) {
         NodeUtils.addChildren(branches, self);
      } else {
         branches.add(child);
      }
      outer:
      while (true) {
         int size = branches.size;
         if (size == 0) {
            return;
         }
         size--;
         ModifierNode branch = branches.removeAt(size);
         if ((branch.aggregateKinds & 0x40000) != 0) {
            for (ModifierNode node = branch; node != null && node.isAttached; node = node.child) {
               if ((node.kinds & 0x40000) != 0) {
                  ModifierNode current = node;
                  NodeVector stack = null;
                  while (current != null) {
                     if (current instanceof KeyedNode) {
                        KeyedNode keyed = (KeyedNode) current;
                        TraversalAction action;
                        if (Equality.areEqual(start.key(), keyed.key()) && start.getClass() == keyed.getClass()) {
                           action = (TraversalAction) visitor.invoke(keyed);
                        } else {
                           action = TraversalAction.ContinueTraversal;
                        }
                        if (action == TraversalAction.CancelTraversal) {
                           return;
                        }
                        if (action == TraversalAction.SkipSubtreeAndContinueTraversal) {
                           continue outer;
                        }
                     } else if ((current.kinds & 0x40000) != 0 && current instanceof CompositeNode) {
                        ModifierNode delegateNode = ((CompositeNode) current).delegate;
                        int count = 0;
                        for (; delegateNode != null; delegateNode = delegateNode.child) {
                           if ((delegateNode.kinds & 0x40000) != 0) {
                              if (++count == 1) {
                                 current = delegateNode;
                              } else {
                                 if (stack == null) {
                                    stack = new NodeVector(new ModifierNode[16]);
                                 }
                                 if (current != null) {
                                    stack.add(current);
                                    current = null;
                                 }
                                 stack.add(delegateNode);
                              }
                           }
                        }
                        if (count == 1) {
                           continue;
                        }
                     }
                     current = NodeUtils.pop(stack);
                  }
               }
            }
         }
         NodeUtils.addChildren(branches, branch);
      }
   }

   /**
    * When policy.isEnabled() is true, a copy is returned in which a textAlign of 0 becomes 6 only
    * under Rtl and any other textAlign is kept; a disabled policy returns the same style object.
    */
   public static final TextStyleConfig resolveTextStyle(TextStyleConfig style, AlignmentPolicy policy, AbstractComposer composer) {
      style.getClass();
      ParagraphSettings paragraph = style.paragraph;
      policy.getClass();
      LayoutDir direction = (LayoutDir) composer.j(LocalValues.layoutDirection);
      if (policy.isEnabled()) {
         return TextStyleConfig.copy(style, 0L, 0L, null, null, 0L, direction == LayoutDir.Rtl && paragraph.textAlign == 0 ? 6 : paragraph.textAlign, 0L, null, null, 16678911);
      }
      return style;
   }

   /**
    * Counts UTF-8 bytes without encoding: total starts at one byte per char and extra bytes are
    * added on top. Example: "aé中" has length 3; é adds 1 and 中 adds 2, giving 6.
    */
   public static int utf8Length(String text) {
      int length = text.length();
      int extra = 0;
      int index;
      // Skip the leading ASCII run.
      for (index = 0; index < length && text.charAt(index) < '\u0080'; index++) {}
      int total = length;
      while (index < length) {
         char ch = text.charAt(index);
         if (ch < '\u0800') {
            // (127 - ch) >>> 31 is 1 exactly when ch > 127, because only then is the difference
            // negative; so chars from 0x80 to 0x7FF count two bytes.
            total += 127 - ch >>> 31;
            index++;
            continue;
         }
         // From the first char at 0x800 or above, the rest of the string is counted in this inner
         // loop, and the outer loop is then left by break.
         try {
            int mode = Utf8Support.mode;
            int fullLength = text.length();
            for (; index < fullLength; index++) {
               char current = text.charAt(index);
               if (current < '\u0800') {
                  extra += 127 - current >>> 31;
               } else {
                  // Chars from 0x800 up count three bytes (2 extra). A valid surrogate pair adds 2
                  // here and skips its low half, giving four bytes for its two chars.
                  extra += 2;
                  if (current >= '\ud800' && current <= '\udfff') {
                     // codePointAt returns a value below 65536 only when this surrogate is not
                     // part of a valid pair, for example a lone high surrogate at the end of the
                     // string.
                     if (Character.codePointAt(text, index) < 65536) {
                        String message = "Unpaired surrogate at index " + index + " of " + fullLength;
                        throw new SurrogateException(message);
                     }
                     index++;
                  }
               }
            }
         } catch (SurrogateException ex) {
            // On an unpaired surrogate, the byte count of the platform's UTF-8 encoding becomes
            // the result.
            return text.getBytes(StandardCharsets.UTF_8).length;
         }
         total += extra;
         break;
      }
      // Every step only adds, so total below length can only mean the int sum wrapped; adding 2^32
      // in the message shows the true count.
      if (total < length) {
         String message = "UTF-8 length does not fit in int: " + (total + 4294967296L);
         throw new IllegalArgumentException(message);
      }
      return total;
   }

   // This form's presentation with the Link type applied (what builds its header).
   public abstract FormHeaderSource withLinkType(PaymentRequest paymentPayload);

   /**
    * The header comes from the form that withLinkType returns for this request, built with the
    * given incentive.
    */
   @Override
   public FormHeader createSpec(PaymentRequest paymentPayload, boolean includePrefillBanner, PaymentMethodIncentive incentive) {
      return this.withLinkType(paymentPayload).createHeader(incentive);
   }

   /**
    * Does nothing by default; subclasses fill the collector here, and buildElements reads the
    * collector only after this returns.
    */
   public void collectFields(PaymentRequest paymentPayload, Request metadata, FieldCollector collector) {}

   /**
    * Passed to the FieldCollector built in buildElements; subclasses can return false.
    */
   public boolean isCollectingEnabled() {
      return true;
   }

   /**
    * Builds the element list in a fixed order: the collector's header elements, one element per
    * field spec not in excludedSpecs (built from metadata.initialValues), body elements, one
    * address or linked-field group, then footer elements.
    */
   @Override
   public List buildElements(PaymentRequest paymentPayload, Request metadata) {
      LinkedHashMap formValues = metadata.initialValues;
      Map values = formValues;
      boolean collecting = isCollectingEnabled();
      FieldCollector collector = new FieldCollector(metadata, collecting);
      collectFields(paymentPayload, metadata, collector);
      ListBuilder elements = ListFactory.builder();
      elements.addAll(collector.headerElements);
      // specs is a LinkedHashSet, so fields keep the order they were added in, and a spec added
      // twice appears once.
      for (FieldSpec spec : (LinkedHashSet<FieldSpec>) collector.specs) {
         if (!collector.excludedSpecs.contains(spec)) {
            elements.add(spec.build(formValues));
         }
      }
      elements.addAll(collector.bodyElements);
      boolean billingRequired = collector.billingRequired;
      Set countries = collector.countries;
      LinkHolder linkHolder = collector.linkHolder;
      Map defaultValues = metadata.shippingValues;
      BillingCollection billingConfig = metadata.billingCollection;
      countries.getClass();
      // With a linkHolder, values gets the linked field's initialValue on top of the initial
      // values. A non-empty map is copied first, so metadata.initialValues itself is left
      // unchanged; an empty one is replaced by a single-entry map.
      if (linkHolder != null) {
         FieldIdentifier.Companion.getClass();
         ContentSource linkedField = FieldIdentifier.linkedField;
         String initialValue = linkHolder.initialValue;
         if (values.isEmpty()) {
            values = Collections.singletonMap(linkedField, initialValue);
            values.getClass();
         } else {
            LinkedHashMap copy = new LinkedHashMap<>(values);
            copy.put(linkedField, initialValue);
            values = copy;
         }
      }

      Set allowedValues;
      // The billing address prefers linkHolder.allowedValues and falls back to the collector's
      // countries; the automatic address branch instead falls back to billingConfig.countries().
      if (linkHolder == null || (allowedValues = linkHolder.allowedValues) == null) {
         allowedValues = countries;
      }

      Set addressCountries;
      if (linkHolder == null || (addressCountries = linkHolder.allowedValues) == null) {
         addressCountries = billingConfig.countries();
      }

      List list;
      // Exactly one of four groups is added: a titled billing section when billingRequired is set,
      // an untitled address section when the collector allows an address with Automatic mode and
      // metadata.requiresAddress, a linked-field section when only linkHolder exists, or nothing.
      if (billingRequired) {
         ValueBinding binding;
         // The toggle binding is built only when shippingValues holds a string for toggleField
         // that toBooleanOrNull accepts; a missing map, a missing key or unparsable text leaves
         // binding null.
         if (defaultValues != null) {
            FieldIdentifier.Companion.getClass();
            ContentSource toggleField = FieldIdentifier.toggleField;
            String raw = (String) defaultValues.get(toggleField);
            if (raw != null) {
               Boolean parsed = TextParsing.toBooleanOrNull(raw);
               if (parsed != null) {
                  boolean booleanValue = parsed;
                  BooleanValue booleanField = new BooleanValue(booleanValue);
                  binding = new ValueBinding(toggleField, booleanField);
               } else {
                  binding = null;
               }
            } else {
               binding = null;
            }
         } else {
            binding = null;
         }

         Environment environment = metadata.environment;
         Object addressElement;
         // With an environment the address element is a DelegatingSession; without one it is a
         // FormConfig built on a DefaultConfig.
         if (environment != null) {
            FieldIdentifier.Companion.getClass();
            ContentSource addressField = FieldIdentifier.addressField;
            Map defaults = metadata.shippingValues;
            addressElement = new DelegatingSession(addressField, values, allowedValues, null, null, null, null, binding, defaults, environment, 120);
         } else {
            FieldIdentifier.Companion.getClass();
            ContentSource addressField = FieldIdentifier.addressField;
            DefaultConfig defaultConfig = new DefaultConfig(null, 7);
            Map defaults = metadata.shippingValues;
            addressElement = new FormConfig(addressField, values, defaultConfig, allowedValues, null, binding, defaults, false, false, null, 656);
         }

         // The section is titled with the billing-details string resource, and the binding, which
         // may be null, follows it in the array given to listOfPresent.
         list = ArrayAccess.listOfPresent(new Element[]{Elements.section(ResolvableStrings.fromResource(R.string.stripe_billing_details, new Object[0]), ListFactory.listOf(addressElement)), binding});
      } else if (collector.addressAllowed && billingConfig.addressMode == BillingCollection.Automatic && metadata.requiresAddress && !billingRequired) {
         ValueBinding binding;
         if (defaultValues != null) {
            FieldIdentifier.Companion.getClass();
            ContentSource toggleField = FieldIdentifier.toggleField;
            String raw = (String) defaultValues.get(toggleField);
            if (raw != null) {
               Boolean parsed = TextParsing.toBooleanOrNull(raw);
               if (parsed != null) {
                  boolean booleanValue = parsed;
                  BooleanValue booleanField = new BooleanValue(booleanValue);
                  binding = new ValueBinding(toggleField, booleanField);
               } else {
                  binding = null;
               }
            } else {
               binding = null;
            }
         } else {
            binding = null;
         }

         FieldIdentifier.Companion.getClass();
         ContentSource addressField = FieldIdentifier.addressField;
         Environment environment = metadata.environment;
         Map defaults = metadata.shippingValues;
         Map emptyMap = EmptyMaps.instance;
         FrozenMap frozenMap = new FrozenMap(emptyMap);
         // This branch offers addressCountries, passes an empty FrozenMap and gives the section no
         // title.
         list = ArrayAccess.listOfPresent(new Element[]{Elements.section(null, ListFactory.listOf(new DelegatingFormController(addressField, values, addressCountries, environment, binding, defaults, frozenMap, null, 776))), binding});
      } else if (linkHolder != null) {
         FieldIdentifier.Companion.getClass();
         ContentSource linkedField = FieldIdentifier.linkedField;
         Set allowed = linkHolder.allowedValues;
         LinkFieldConfig fieldConfig = new LinkFieldConfig(allowed, null, null, 62);
         String initialValue = linkHolder.initialValue;
         LinkFieldState fieldState = new LinkFieldState(fieldConfig, initialValue);
         // The linked field is offered alone, with linkHolder's allowed values and initial value.
         list = ListFactory.listOf(Elements.section(null, ListFactory.listOf(new LinkField(linkedField, fieldState))));
      } else {
         list = EmptyList.n;
      }

      // Footer elements always come last, after whichever group was chosen.
      elements.addAll(list);
      elements.addAll(collector.footerElements);
      return ListFactory.build(elements);
   }

   // The empty state of the tap-to-add content: an empty node in the logo's slot (nothing to show).
   public static final void render(Modifier2 modifier, Composer composer, int i) {
      // Only the modifier's bit pair of i (mask 14) is forwarded to the placeholder.
      PlaceholderView.render(Sizing.size(modifier, Dimensions.ITEM_SIZE), composer, i & 14);
   }
}
