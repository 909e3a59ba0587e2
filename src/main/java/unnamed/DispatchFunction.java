/*
 * A Function1 that holds many unrelated one-argument callbacks in one class. The constructor fixes
 * caseIndex, and each invoke switches on it to cast the input and run one branch. Branches return
 * transition specs, list neighbours, label strings, enabled flags or newly built view models for
 * the passive challenge screens. Branches that only have side effects return the shared unit
 * value. No state is kept besides caseIndex. An index with no branch ends in
 * StringSupport.unexpectedCase, and every throwable leaving the switch is passed on unchanged by
 * rethrow.
 */
package unnamed;

import android.app.Application;
import android.content.Context;

import com.stripe.android.challenge.passive.PassiveChallengeActivity;
import com.stripe.android.challenge.passive.warmer.activity.PassiveChallengeWarmerActivity;
import com.stripe.android.core.ApiConfiguration$State;
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    /**
     * Branch selector read by invoke. It is final, so an instance runs the same branch on every
     * call.
     */
    public final int caseIndex;

    public DispatchFunction(DispatchOwner owner) {
        this.caseIndex = 29;
    }

    public DispatchFunction(int caseIndex) {
        // Values 0 through 28 have a branch. Any other value makes each invoke fail in the default
        // branch.
        this.caseIndex = caseIndex;
    }

    @Override
    public final Object invoke(Object input) {
        try {
            int idx = this.caseIndex;
            // These locals serve several branches. applicationKey is used by cases 13 and 14.
            // sampleEmoji is the fallback text for cases 24 and 26 when a code is not two
            // characters. enabled is the default answer of case 22, unit is the result of
            // side-effect branches, and the two nulls are defaults for results that may stay
            // unset.
            ExtrasKey applicationKey = ExtrasKeys.APPLICATION;
            String sampleEmoji = "\ud83c\udf10";
            boolean enabled = true;
            UnitValue unit = UnitValue.INSTANCE;
            String countryName = null;
            Object emailMetaData = null;
            switch(idx) {
               case 0:
                  // Cases 0 and 1 build an enter and an exit transition from the same tween
                  // arguments.
                  return Transitions.enter(ColorMatrices.tween(700, 0, null, 6), 2);
               case 1:
                  return Transitions.exit(ColorMatrices.tween(700, 0, null, 6), 2);
               case 2:
                  // There is no null check here, so a null input throws NullPointerException on
                  // the field read.
                  return ((ItemState)input).value;
               case 3: {
                  List list = (List)input;
                  // getClass() acts as a null check here and in later branches: a null input
                  // throws NullPointerException before any work is done.
                  list.getClass();
                  // Returns the last element, or null for an empty list.
                  return CollectionJoiner.lastOrNull(list);
               }
               case 4: {
                  List list = (List)input;
                  list.getClass();
                  // Returns the second-to-last element, or null when the list has fewer than two
                  // items. For [a, b, c] it returns b.
                  return list.isEmpty() || list.size() == 1 ? null : list.get(list.size() - 2);
               }
               case 5:
                  ((Exception)input).getClass();
                  // The exception only has to be non-null; nothing else is done with it.
                  return unit;
               case 6: {
                  PendingAction action = ((ActionHolder)input).action;
                  // The action is optional, and unit is returned whether or not it ran.
                  if (action != null) {
                     action.run();
                  }

                  return unit;
               }
               case 7: {
                  TransitionScope scope = (TransitionScope)input;
                  scope.getClass();
                  // The exit spec is the same in both outcomes; only the enter side depends on the
                  // target state.
                  ExitSpec exit = Transitions.exit(ColorMatrices.spring(1500.0F, null, 5), 2);
                  // A scanned target gets no enter animation, while every other target gets the
                  // spring enter.
                  if (scope.targetState() instanceof ScannedState) {
                     return TransitionPairs.of(EnterSpecs.NONE, exit);
                  }

                  return TransitionPairs.of(Transitions.enter(ColorMatrices.spring(1500.0F, null, 5), 2), exit);
               }
               case 8: {
                  ScanState state = (ScanState)input;
                  state.getClass();
                  String iconResId = null;
                  // Maps each known scan state to its key string. An unknown state is reported
                  // and, if the report returns, null is returned.
                  if (state instanceof IdleState) {
                     iconResId = "idle";
                  } else if (state.equals(ScanningState.INSTANCE)) {
                     iconResId = "scanning";
                  } else if (state instanceof ScannedState) {
                     iconResId = "scanned";
                  } else {
                     ErrorReporter.unexpected();
                  }

                  return iconResId;
               }
               case 9:
                  ((Signal)input).getClass();
                  return unit;
               case 10: {
                  PropertyReceiver receiver = (PropertyReceiver)input;
                  receiver.getClass();
                  // Marks the receiver with the FLAGGED role and sets the flag property to true.
                  // Case 28 sets only the PLAIN role.
                  RoleRegistry.INSTANCE.getClass();
                  SemanticsSetters.setRole(receiver, RoleType.FLAGGED);
                  PropertyRef[] refs = PropertyRefs.REFS;
                  FlagKey flagKey = FlagKeys.FLAG;
                  PropertyRef ref = PropertyRefs.REFS[0];
                  receiver.set(flagKey, Boolean.TRUE);
                  return unit;
               }
               case 11: {
                  LocalsScope scope = (LocalsScope)input;
                  int marker = StableMarker.VALUE;
                  LocalKey contextKey = ContextLocals.CONTEXT;
                  scope.getClass();
                  // Reads the context, screen metrics and effect config from the locals scope. All
                  // three reads happen before config is checked for null.
                  Context context = (Context)SnapshotErrors.read(scope, contextKey);
                  ScreenMetrics metrics = (ScreenMetrics)SnapshotErrors.read(scope, TimeSourceKey.KEY);
                  EffectConfig config = (EffectConfig)SnapshotErrors.read(scope, EffectConfigs.LOCAL);
                  // Without an effect config, no StretchEffect is built and null is returned.
                  if (config != null) {
                     long color = config.color;
                     PaddingSpec padding = config.padding;
                     emailMetaData = new StretchEffect(context, metrics, color, padding);
                  }

                  return emailMetaData;
               }
               case 12: {
                  byte[] bytes = (byte[])input;
                  // Returns the same array instance after the null check, with no copy.
                  bytes.getClass();
                  return bytes;
               }
               case 13: {
                  CreationData extras = (CreationData)input;
                  ContextElement emptyContext = EmptyJobState.EMPTY;
                  extras.getClass();
                  int stableFlag = PassiveChallengeActivity.R;
                  // The arguments come from the extras handle under a fixed key. A missing entry
                  // fails creation with ArgsException rather than building a model without params.
                  ChallengeArgs challengeArgs = (ChallengeArgs)ColorMatrices.handleOf(extras).get("passive_challenge_args");
                  if (challengeArgs == null) {
                     throw new ArgsException("No args found");
                  }

                  // The application must be present in the extras; a null value throws
                  // NullPointerException at getClass.
                  Object applicationObj = extras.get(applicationKey);
                  applicationObj.getClass();
                  Application application = (Application)applicationObj;
                  ApiConfiguration$State apiState = challengeArgs.apiState;
                  // Tags become a set, so duplicate tags collapse into one.
                  Set tags = CollectionJoiner.toSet(challengeArgs.tags);
                  ChallengeParams params = challengeArgs.params;
                  apiState.getClass();
                  params.getClass();
                  // API settings are derived from the API state carried in the args.
                  ApiSettings settings = ApiSettings.from(apiState);
                  LazyValue serviceValue = Lazies.of(Providers.DEFAULT);
                  Object modelFactory = ChallengeModel.FACTORY;
                  ProviderScope scope = new ProviderScope(21);
                  DispatcherRef dispatcherRef = DispatcherRefs.DEFAULT;
                  WorkContext workContext = WorkContext.INSTANCE;
                  Coroutines.requireValue(workContext);
                  // Two matching pairs of service factory and client args are built from the same
                  // application, tags and settings. One pair goes straight into ProbeHost, and the
                  // other is wrapped in the ClientBundle passed alongside it.
                  ServiceFactory serviceFactory = new ServiceFactory(emptyContext, workContext);
                  ClientArgs clientArgs = new ClientArgs(application, tags, settings);
                  // The lazy service is resolved here, during model creation.
                  ChallengeService service = (ChallengeService)serviceValue.get();
                  ServiceFactory bundleFactory = new ServiceFactory(emptyContext, workContext);
                  ClientArgs bundleArgs = new ClientArgs(application, tags, settings);
                  ClientBundle bundle = new ClientBundle(bundleFactory, bundleArgs);
                  service.getClass();
                  // The provider is created in a new scope around the probe host, and the model
                  // receives it together with the challenge params.
                  ScopedProvider provider = Scopes.create(scope, new ProbeHost(serviceFactory, clientArgs, service, bundle));
                  return new ChallengeModel(params, provider);
               }
               case 14: {
                  CreationData extras = (CreationData)input;
                  ContextElement emptyContext = EmptyJobState.EMPTY;
                  extras.getClass();
                  int stableFlag = PassiveChallengeWarmerActivity.R;
                  // Same construction as case 13, except that the args are read under the warmer
                  // key and a WarmerModel is returned.
                  WarmerArgs warmerArgs = (WarmerArgs)ColorMatrices.handleOf(extras).get("passive_challenge_warmer_args");
                  if (warmerArgs == null) {
                     throw new ArgsException("No args found");
                  }

                  Object applicationObj = extras.get(applicationKey);
                  applicationObj.getClass();
                  Application application = (Application)applicationObj;
                  ApiConfiguration$State apiState = warmerArgs.apiState;
                  Set tags = CollectionJoiner.toSet(warmerArgs.tags);
                  ChallengeParams params = warmerArgs.params;
                  apiState.getClass();
                  params.getClass();
                  ApiSettings settings = ApiSettings.from(apiState);
                  LazyValue serviceValue = Lazies.of(Providers.DEFAULT);
                  Object modelFactory = WarmerModel.FACTORY;
                  ProviderScope scope = new ProviderScope(21);
                  DispatcherRef dispatcherRef = DispatcherRefs.DEFAULT;
                  WorkContext workContext = WorkContext.INSTANCE;
                  Coroutines.requireValue(workContext);
                  ServiceFactory serviceFactory = new ServiceFactory(emptyContext, workContext);
                  ClientArgs clientArgs = new ClientArgs(application, tags, settings);
                  ChallengeService service = (ChallengeService)serviceValue.get();
                  ServiceFactory bundleFactory = new ServiceFactory(emptyContext, workContext);
                  ClientArgs bundleArgs = new ClientArgs(application, tags, settings);
                  ClientBundle bundle = new ClientBundle(bundleFactory, bundleArgs);
                  service.getClass();
                  ScopedProvider provider = Scopes.create(scope, new ProbeHost(serviceFactory, clientArgs, service, bundle));
                  return new WarmerModel(params, provider);
               }
               case 15:
                  ((LaunchResult)input).getClass();
                  return unit;
               case 16: {
                  ConfirmationEvent event = (ConfirmationEvent)input;
                  int stableFlag = PaymentLauncherConfirmationActivity.S;
                  // Only checks that the event is non-null; no other action follows.
                  event.getClass();
                  return unit;
               }
               case 17: {
                  PaymentRequest request = (PaymentRequest)input;
                  // A null request or null details both yield null. Case 20 does the same.
                  if (request != null) {
                     RequestDetails details = request.details;
                     if (details != null) {
                        return details.value;
                     }
                  }

                  return null;
               }
               case 18: {
                  CreationData extras = (CreationData)input;
                  HolderFactory holderFactory = ViewModelHolder.FACTORY;
                  extras.getClass();
                  // Wraps the handle taken from the creation extras in a new holder.
                  ArgsHandle handle = ColorMatrices.handleOf(extras);
                  return new ViewModelHolder(handle);
               }
               case 19: {
                  ValueSource source = (ValueSource)input;
                  source.getClass();
                  // Delegates to the source after the null check.
                  return source.value();
               }
               case 20: {
                  PaymentRequest request = (PaymentRequest)input;
                  if (request != null) {
                     RequestDetails details = request.details;
                     if (details != null) {
                        return details.value;
                     }
                  }

                  return null;
               }
               case 21: {
                  Selection selection = (Selection)input;
                  // Returns the selected item's key, or null if either the selection or its item
                  // is null.
                  if (selection != null) {
                     SelectionItem item = selection.item;
                     if (item != null) {
                        return item.key;
                     }
                  }

                  return null;
               }
               case 22: {
                  LinkState linkState = (LinkState)input;
                  linkState.getClass();
                  // Loading and idle states count as enabled. A ready state is disabled when its
                  // content is blocked or its mode is WebAuthMode.DISABLED; other ready content
                  // stays enabled.
                  if (!(linkState instanceof LinkLoading) && !(linkState instanceof LinkIdle)) {
                     if (!(linkState instanceof LinkReady)) {
                        // Any other state is reported and, if the report returns, null is returned
                        // instead of a Boolean.
                        ErrorReporter.unexpected();
                        return emailMetaData;
                     }

                     LinkContent content = ((LinkReady)linkState).content;
                     if (content instanceof BlockedContent || content instanceof ModeContent && ((ModeContent)content).mode == WebAuthMode.DISABLED) {
                        enabled = false;
                     }
                  }

                  return enabled;
               }
               case 23: {
                  CountryInfo info = (CountryInfo)input;
                  info.getClass();
                  return info.displayName();
               }
               case 24: {
                  CountryOption option = (CountryOption)input;
                  option.getClass();
                  CountryRef country = option.country;
                  String code = country.code;
                  code.getClass();
                  // Only two-character codes get a flag; other codes keep the fallback text from
                  // sampleEmoji.
                  if (code.length() == 2) {
                     // Shift the two letters into regional indicator symbols to form a flag emoji.
                     int firstPoint = Character.codePointAt(code, 0) - -127397;
                     int secondPoint = Character.codePointAt(code, 1) - -127397;
                     // For code US, 'U' is 85, and 85 + 127397 = 127482, which is above 0xFFFF.
                     // toChars therefore returns a surrogate pair, and the finished flag string is
                     // four chars long.
                     char[] firstChars = Character.toChars(firstPoint);
                     firstChars.getClass();
                     char[] secondChars = Character.toChars(secondPoint);
                     secondChars.getClass();
                     int firstLength = firstChars.length;
                     int secondLength = secondChars.length;
                     // Copies the first pair into a larger array and appends the second pair after
                     // it.
                     char[] flagChars = Arrays.copyOf(firstChars, firstLength + secondLength);
                     System.arraycopy(secondChars, 0, flagChars, firstLength, secondLength);
                     sampleEmoji = new String(flagChars);
                  }

                  CountryCatalog catalog = CountryInfo.CATALOG;
                  String lookupCode = country.code;
                  lookupCode.getClass();
                  Map byCode = CountryInfo.BY_CODE;
                  // Upper-casing with Locale.ROOT makes a lowercase code find the same entry as
                  // its uppercase form, whatever the device locale.
                  String upperCode = lookupCode.toUpperCase(Locale.ROOT);
                  upperCode.getClass();
                  CountryEntry entry = (CountryEntry)byCode.get(upperCode);
                  String name;
                  // A code with no catalog entry leaves countryName null, which drops it from the
                  // joined result.
                  if (entry != null) {
                     name = entry.name;
                  } else {
                     name = null;
                  }

                  if (name != null) {
                     // The name is padded with two spaces on each side. This padding is the only
                     // gap next to the flag, because the join below uses an empty separator.
                     countryName = StringSupport.concat("  ", name, "  ");
                     emailMetaData = countryName;
                  }

                  // listOfNonNull drops null parts. For a name N, the result is the flag, then two
                  // spaces, N and two spaces.
                  return CollectionJoiner.joinToString(ArrayAccess.listOfNonNull(new String[]{sampleEmoji, countryName}), "", null, null, null, 62);
               }
               case 25: {
                  CountryInfo info = (CountryInfo)input;
                  info.getClass();
                  // Returns the short name of the country info after the null check.
                  return info.shortName();
               }
               case 26: {
                  CountryOption option = (CountryOption)input;
                  option.getClass();
                  CountryRef country = option.country;
                  String code = country.code;
                  code.getClass();
                  if (code.length() == 2) {
                     // Shift the two letters into regional indicator symbols to form a flag emoji.
                     int firstPoint = Character.codePointAt(code, 0) - -127397;
                     int secondPoint = Character.codePointAt(code, 1) - -127397;
                     char[] firstChars = Character.toChars(firstPoint);
                     firstChars.getClass();
                     char[] secondChars = Character.toChars(secondPoint);
                     secondChars.getClass();
                     int firstLength = firstChars.length;
                     int secondLength = secondChars.length;
                     char[] flagChars = Arrays.copyOf(firstChars, firstLength + secondLength);
                     System.arraycopy(secondChars, 0, flagChars, firstLength, secondLength);
                     sampleEmoji = new String(flagChars);
                  }

                  // Differs from case 24 by adding the option label and by joining with single
                  // spaces instead of padding the name.
                  String label = option.label;
                  CountryCatalog catalog = CountryInfo.CATALOG;
                  String lookupCode = country.code;
                  lookupCode.getClass();
                  Map byCode = CountryInfo.BY_CODE;
                  String upperCode = lookupCode.toUpperCase(Locale.ROOT);
                  upperCode.getClass();
                  CountryEntry entry = (CountryEntry)byCode.get(upperCode);
                  // Only a found entry sets countryName; otherwise the name part is left out.
                  if (entry != null) {
                     countryName = entry.name;
                     emailMetaData = countryName;
                  }

                  // For flag F, label L and name N the result is "F L N". A null label or name is
                  // skipped along with its space.
                  return CollectionJoiner.joinToString(ArrayAccess.listOfNonNull(new String[]{sampleEmoji, label, countryName}), " ", null, null, null, 62);
               }
               case 27: {
                  KeyValue pair = (KeyValue)input;
                  pair.getClass();
                  // Unboxing throws NullPointerException when the pair holds null, and a
                  // non-Boolean value fails the cast.
                  Boolean flag = (Boolean)pair.value;
                  flag.booleanValue();
                  return flag;
               }
               case 28: {
                  PropertyReceiver receiver = (PropertyReceiver)input;
                  receiver.getClass();
                  RoleRegistry.INSTANCE.getClass();
                  // Sets only the PLAIN role and no other property.
                  SemanticsSetters.setRole(receiver, RoleType.PLAIN);
                  return unit;
               }
               default:
                  // Reached for any caseIndex outside 0 to 28.
                  throw StringSupport.unexpectedCase(input);
            }
         } catch (Throwable thrown) {
            // Catches everything a branch throws and passes it through rethrow, so callers see the
            // original throwable rather than a wrapper.
            throw rethrow(thrown);
         }
   }

   // Rethrows any throwable unchanged, checked ones included.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so it does no runtime check. At the call site T is
      // inferred as RuntimeException, which lets invoke pass on checked exceptions without
      // declaring them. The RuntimeException return type lets callers write throw rethrow(...), so
      // the compiler sees that the path ends.
      throw (T) thrown;
   }
}
