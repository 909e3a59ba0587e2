/*
 * ViewModel that builds a billing form from FormState args. Text controllers for email, phone and
 * the addressController, plus a billing collector, are each seeded from a previous error state's
 * details when present, otherwise from the sheet metadata when that field is collected. Their
 * value flows feed combined validity, can-submit and UI-state flows. buildParams reads the current
 * values, keeping only the collected ones, into PaymentParams. onPaymentComplete resets the saved
 * launch flags, disables the inputs and publishes a form state carrying the result.
 */
package unnamed;

import android.app.Application;

import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

public final class PaymentLauncherViewModel extends ViewModel {
   public FetchJob pendingJob;
   public final FormState args;
   public final Application application;
   public final SavedStateHandle savedState;
   public final Metadata paymentSheetConfig;
   public final BillingDetailsCollectionConfiguration context;
   /**
    * These flags are derived once from the collection configuration. fullAddress is set when
    * collection is Full and phoneAlways when phoneCollection is Always. emailRequired follows the
    * setup-only rule in the constructor, and phoneRequired holds whenever nameCollection is not
    * Never.
    */
   public final boolean fullAddress;
   public final boolean phoneAlways;
   public final boolean emailRequired;
   public final boolean phoneRequired;
   public final TextController emailController;
   public final Flow emailFlow;
   public final TextController phoneController;
   public final Flow phoneFlow;
   public final ContentSource addressSource;
   public final AddressController addressController;
   public final Flow addressFlow;
   public final FieldEntry prefill;
   public final BillingCollector collector;
   public final Flow billingFlow;
   public final StateFlow detailsFlow;
   public final ControllerHolder controllerHolder;
   /**
    * This is the same flow object as the controller holder's fieldsDisabled. getRequestBehavior
    * and createPaymentDescriptor read its current value.
    */
   public final MutableStateFlow loadingFlow;
   public final FilterState filterState;
   public final MutableStateFlow formValues;
   public final Flow validFlow;
   public final Channel channel;
   public final ChannelWrapper channelWrapper;
   public final Flow canSubmitFlow;
   public final Flow uiStateFlow;

   public PaymentLauncherViewModel(
      FormState args,
      Application application,
      SavedStateHandle savedState,
      Environment environment
   ) {
      super();
      ErrorState errorState = args.errorState;
      this.args = args;
      this.application = application;
      this.savedState = savedState;
      Scope scope = args.scope;
      Metadata metadata = scope.metadata;
      // metadata and initialMetadata read the same field, and initialMetadata is what the
      // collector merges receive.
      Metadata initialMetadata = scope.metadata;
      Address address = scope.address;
      this.paymentSheetConfig = metadata;
      this.context = scope.context;
      CollectionLevel collection = this.context.collection;
      boolean showAddress = this.context.showAddress;
      boolean fullAddress = collection == CollectionLevel.Full;
      this.fullAddress = fullAddress;
      CollectionMode phoneMode = this.context.phoneCollection;
      CollectionMode always = CollectionMode.Always;
      boolean phoneAlways = phoneMode == always;
      this.phoneAlways = phoneAlways;
      boolean setupOnly = args.setupOnly;
      CollectionMode emailMode = this.context.emailCollection;
      CollectionMode never = CollectionMode.Never;
      boolean emailRequired;
      // In setup-only mode email counts as required only when always collected. Otherwise it
      // counts whenever the mode is anything but Never.
      if (setupOnly) {
         emailRequired = emailMode == always;
      } else {
         emailRequired = emailMode != never;
      }

      this.emailRequired = emailRequired;
      boolean phoneRequired = this.context.nameCollection != never;
      this.phoneRequired = phoneRequired;

      String email;
      // Each prefill follows the same priority: a previous error state's details win first. Next
      // comes the sheet metadata, used only when that field is collected or showAddress is on and
      // metadata exists. Otherwise the value is null.
      if (errorState != null) {
         email = errorState.details.email;
      } else if (!emailRequired && !showAddress || this.paymentSheetConfig == null) {
         email = null;
      } else {
         email = this.paymentSheetConfig.email;
      }

      EmailConfig emailConfig = new EmailConfig();
      this.emailController = new TextController(emailConfig, email, null, 4);
      Transformer emailTransformer = new Transformer(27);
      Flow emailText = this.emailController.textFlow;
      this.emailFlow = StateFlows.mapFlow(emailText, emailTransformer);

      String phone;
      if (errorState != null) {
         phone = errorState.details.phone;
      } else if (!phoneRequired && !showAddress || this.paymentSheetConfig == null) {
         phone = null;
      } else {
         phone = this.paymentSheetConfig.phone;
      }

      // Reading the pattern initializes the holder class before it is used below.
      Pattern phonePattern = PatternHolder.PATTERN;
      if (errorState != null) {
         ConfigDetails details = errorState.details;
         if (details != null) {
            String detailsPhone = details.phone;
            if (detailsPhone != null) {
               phone = detailsPhone;
            }
         }
      }

      PatternHolder phoneConfig = new PatternHolder(1, false);
      this.phoneController = new TextController(phoneConfig, phone, null, 4);
      IndexedMapper phoneMapper = new IndexedMapper(2);
      Flow phoneText = this.phoneController.textFlow;
      this.phoneFlow = StateFlows.mapFlow(phoneText, phoneMapper);

      String line1;
      if (errorState != null) {
         AddressInfo detailsAddress = errorState.details.address;
         if (detailsAddress != null) {
            line1 = detailsAddress.line1;
         } else {
            line1 = null;
         }
      } else if ((phoneAlways || showAddress) && this.paymentSheetConfig != null) {
         Address2 billingAddress = this.paymentSheetConfig.address;
         if (billingAddress != null) {
            line1 = billingAddress.line1;
         } else {
            line1 = null;
         }
      } else {
         line1 = null;
      }

      String name;
      if (errorState != null) {
         name = errorState.details.name;
      } else if (!phoneAlways && !showAddress || this.paymentSheetConfig == null) {
         name = null;
      } else {
         name = this.paymentSheetConfig.name;
      }

      ContentSource source;
      // addressSource takes one ContentSource by priority: ADDRESS when phoneAlways, else PHONE
      // when phoneRequired, else EMAIL when emailRequired, else null.
      if (phoneAlways) {
         ContentSource.Companion.getClass();
         source = ContentSource.ADDRESS;
      } else if (phoneRequired) {
         ContentSource.Companion.getClass();
         source = ContentSource.PHONE;
      } else if (emailRequired) {
         ContentSource.Companion.getClass();
         source = ContentSource.EMAIL;
      } else {
         source = null;
      }

      this.addressSource = source;
      // The addressController gets the name, or an empty string when absent, together with line1.
      // Its valueFlow feeds addressFlow and the UI state.
      AddressController addressCtl = AddressControllerFactory.create(name == null ? "" : name, line1, false, false, 28);
      Flow addressText = addressCtl.valueFlow;
      this.addressController = addressCtl;
      this.addressFlow = StateFlows.mapFlow(addressText, new IndexedMapper(3));

      AddressInfo initialAddress;
      if (errorState != null) {
         initialAddress = errorState.details.address;
      } else if ((fullAddress || showAddress) && this.paymentSheetConfig != null) {
         Address2 billingAddress = this.paymentSheetConfig.address;
         if (billingAddress != null) {
            initialAddress = new AddressInfo(
               billingAddress.city,
               billingAddress.line1,
               billingAddress.line2,
               billingAddress.postalCode,
               billingAddress.state,
               billingAddress.country
            );
         } else {
            initialAddress = null;
         }
      } else {
         initialAddress = null;
      }

      ContentSource currentSource = this.addressSource;
      FieldEntry prefill = null;
      // A checkbox prefill is made only when the merged fields hold a CHECKBOX value that parses
      // as a boolean. Any other string, or no scope address, leaves prefill null.
      if (address != null) {
         Map merged = Merger.mergeFields(address, this.paymentSheetConfig);
         ContentSource.Companion.getClass();
         ContentSource checkboxSource = ContentSource.CHECKBOX;
         String checkboxValue = (String) merged.get(checkboxSource);
         if (checkboxValue != null) {
            Boolean parsed = Strings.toBooleanOrNull(checkboxValue);
            if (parsed != null) {
               boolean checked = parsed;
               CheckboxController checkbox = new CheckboxController(checked);
               prefill = new FieldEntry(checkboxSource, checkbox);
            }
         }
      }

      this.prefill = prefill;
      Map emptyMap = Maps.EMPTY;
      BillingCollector collector;
      FieldEntry collectorPrefill;
      // With an environment an EnvironmentBillingCollector is built, and without one the
      // DefaultBillingCollector below is used. Both get the same source key, initial values, keys,
      // prefill and merged fields.
      if (environment != null) {
         ContentSource.Companion.getClass();
         ContentSource billingSource = ContentSourceFactory.fromValue("billing_details[address]");
         Map values = initialAddress != null ? AddressMaps.toFieldMap(initialAddress) : emptyMap;
         Set keys = this.context.keys();
         Map mergedValues = address != null ? Merger.mergeFields(address, initialMetadata) : null;
         collectorPrefill = this.prefill;
         collector = new EnvironmentBillingCollector(billingSource, values, keys, null, null, null, null, collectorPrefill, mergedValues, environment, 1144);
      } else {
         collectorPrefill = this.prefill;
         collector = null;
      }

      // collector is null here only when environment was null, because the branch above always
      // assigns a new object.
      if (collector == null) {
         ContentSource.Companion.getClass();
         ContentSource billingSource = ContentSourceFactory.fromValue("billing_details[address]");
         Map values = initialAddress != null ? AddressMaps.toFieldMap(initialAddress) : emptyMap;
         Set keys = this.context.keys();
         Map mergedValues = address != null ? Merger.mergeFields(address, initialMetadata) : null;
         collector = new DefaultBillingCollector(billingSource, values, null, keys, null, collectorPrefill, mergedValues, false, false, null, 916);
      }

      this.collector = collector;
      this.billingFlow = StateFlows.mapFlow(this.collector.getPrimaryState(), new IndexedMapper(4));
      // With full address collection, detailsFlow follows the collector's secondary state through
      // DetailsMapper. Otherwise it is a constant flow of addressSource.
      if (fullAddress) {
         this.detailsFlow = StateFlows.mapFlow(this.collector.getSecondaryState(), new DetailsMapper(6, this));
      } else {
         this.detailsFlow = StateFlows.stateOf(currentSource);
      }

      ConfigDetails errorDetails;
      boolean skipFields;
      // skipFields comes from the error details when present and defaults to false. Together with
      // the scope's country code it builds the ControllerHolder whose fieldsDisabled flow becomes
      // loadingFlow.
      if (errorState != null && (errorDetails = errorState.details) != null) {
         skipFields = errorDetails.skipFields;
      } else {
         skipFields = false;
      }

      String countryCode = scope.countryCode;
      this.controllerHolder = new ControllerHolder(skipFields, countryCode);
      this.loadingFlow = (MutableStateFlow) this.controllerHolder.controller.fieldsDisabled;
      Boolean storedFilter;
      boolean filterEnabled;
      // The filter starts from the boolean stored in the error state, or false when there is none.
      // A FilterState exists only when args.keepFilter is set.
      if (errorState != null && (storedFilter = CheckUtils.readBoolean(errorState)) != null) {
         filterEnabled = storedFilter;
      } else {
         filterEnabled = false;
      }

      FilterState filter;
      if (args.keepFilter) {
         boolean keep = args.keep;
         filter = new FilterState(filterEnabled, this.loadingFlow, keep);
      } else {
         filter = null;
      }

      this.filterState = filter;
      PaymentFormState formState;
      // A previous error state's form state is restored as it is. Otherwise a fresh one is built
      // from linked and the display text.
      if (errorState != null) {
         formState = errorState.formState;
      } else {
         boolean linked = args.linked;
         DisplayText displayText = args.displayText;
         String text = displayText != null ? displayText.text : null;
         formState = new PaymentFormState(linked, text, false, null, null);
      }

      this.formValues = StreamUtil.toStateFlow(formState);
      // fieldsValid combines the four field flows, and validFlow combines the form state with
      // loadingFlow. canSubmitFlow joins both with the filter's enabled flow. That flow falls back
      // to a constant false when there is no FilterState, config or flow.
      Flow fieldsValid = StateFlows.combine(this.emailFlow, this.phoneFlow, this.addressFlow, this.billingFlow, new ValidationFn(7));
      this.validFlow = StateFlows.combinePair(this.formValues, this.loadingFlow, new FormStateFn(4, this));
      this.channel = CoroutineLauncher.createChannel(1, 5, null);
      this.channelWrapper = new ChannelWrapper(this.channel);
      FilterConfig filterConfig;
      StateFlow enabledFlow;
      if (this.filterState == null || (filterConfig = this.filterState.config) == null || (enabledFlow = filterConfig.enabledFlow) == null) {
         enabledFlow = StateFlows.stateOf(Boolean.FALSE);
      }

      this.canSubmitFlow = StateFlows.combineWith(this.validFlow, fieldsValid, enabledFlow, new CanSubmitFn(18, this));
      // The same raw text and state flows are mapped again with separate mappers and merged
      // through MergeFn, which also receives this view model.
      this.uiStateFlow = StateFlows.combine(
         StateFlows.mapFlow(emailText, new Transformer(28)),
         StateFlows.mapFlow(phoneText, new Transformer(29)),
         StateFlows.mapFlow(addressText, new IndexedMapper(0)),
         StateFlows.mapFlow(this.collector.getPrimaryState(), new IndexedMapper(1)),
         new MergeFn(5, this)
      );
      // Starts a coroutine in the view model scope that runs LaunchBlock with this view model.
      CoroutineLauncher.launch(ListFactory.getViewModelScope(this), null, new LaunchBlock(this, null, 23), 3);
      Metadata latestMetadata = scope.metadata;
      if ((latestMetadata != null ? latestMetadata.email : null) != null) {
         boolean attach = scope.context.showAddress;
      }

      if ((latestMetadata != null ? latestMetadata.phone : null) != null) {
         boolean attach = scope.context.showAddress;
      }
   }

   /**
    * Passes loadingFlow's current value to createSpec as the fields-disabled flag.
    */
   public static ErrorMessage createPaymentDescriptor(PaymentLauncherViewModel viewModel, boolean isSpinning) {
      return viewModel.createSpec(isSpinning, (Boolean) viewModel.loadingFlow.getValue());
   }

   /**
    * Assembles PaymentParams from args, scope and the live field values. It reports and returns
    * null when the resolved future usage has an unexpected ordinal.
    */
   public final PaymentParams buildParams() {
      FormState o = this.args;
      String h = o.identifier;
      Scope d = o.scope;
      // A null identifier throws NullPointerException here, before anything else is read.
      h.getClass();
      PaymentIdentifier identifier;
      // An identifier exists only when displayText is set. It is a ReusableIdentifier without a
      // token, a LinkedIdentifier when linked, and a PlainIdentifier otherwise.
      if (o.displayText != null) {
         if (o.token == null) {
            identifier = new ReusableIdentifier(h);
         } else if (o.linked) {
            identifier = new LinkedIdentifier(h);
         } else {
            identifier = new PlainIdentifier(h);
         }
      } else {
         identifier = null;
      }

      // amount and currency are both null when the scope has no customer.
      CustomerInfo customer = d.customer;
      Long amount;
      if (customer != null) {
         amount = Long.valueOf(customer.amount);
      } else {
         amount = null;
      }

      customer = d.customer;
      String currency;
      if (customer != null) {
         currency = customer.currency;
      } else {
         currency = null;
      }

      LinkConfig linkConfig = o.linkConfig;
      ReuseRequest reuse = this.getRequestBehavior();
      Scope currentScope = o.scope;
      ReusableParcelable reusable = currentScope.reusable;
      // Without a reusable config the usage is FutureUsage.UNSPECIFIED. Ordinals 0, 1 and 2 map to
      // Unspecified, Limited and Always, so an ordinal of 1 gives UsageLevel.Limited.
      int ordinal = (reusable != null ? reusable.resolveMode(currentScope.setupMode, reuse) : FutureUsage.UNSPECIFIED).ordinal();

      UsageLevel usage;
      switch (ordinal) {
         case 0:
            usage = UsageLevel.Unspecified;
            break;
         case 1:
            usage = UsageLevel.Limited;
            break;
         case 2:
            usage = UsageLevel.Always;
            break;
         default:
            ErrorReporter.reportUnexpected();
            return null;
      }

      boolean showAddress = this.context.showAddress;
      String emailValue = (String) this.emailFlow.valueGetter.get();
      // Each value is dropped to null unless its field is collected or showAddress is on. Email is
      // gated by emailRequired, phone by phoneRequired, the addressController value by phoneAlways
      // and billing by fullAddress.
      String collectedEmail = !this.emailRequired && !showAddress ? null : emailValue;
      Flow phoneSource = this.phoneFlow;
      String phoneValue = (String) phoneSource.valueGetter.get();
      String collectedPhone = !this.phoneRequired && !showAddress ? null : phoneValue;
      Flow addressSourceFlow = this.addressFlow;
      String addressValue = (String) addressSourceFlow.valueGetter.get();
      String collectedAddress = !this.phoneAlways && !showAddress ? null : addressValue;
      AddressInfo billingValue = (AddressInfo) this.billingFlow.valueGetter.get();
      AddressInfo collectedBilling = !this.fullAddress && !showAddress ? null : billingValue;
      String lowerPhone;
      if (collectedPhone != null) {
         // Locale.ROOT keeps the lowercasing independent of the device's default locale.
         lowerPhone = collectedPhone.toLowerCase(Locale.ROOT);
      } else {
         lowerPhone = null;
      }

      AddressInfoDto addressDto;
      if (collectedBilling != null) {
         // AddressInfoDto takes the billing parts in a different order than AddressInfo: line2,
         // postal code, state, city, country, line1.
         addressDto = new AddressInfoDto(
            collectedBilling.line2,
            collectedBilling.postalCode,
            collectedBilling.state,
            collectedBilling.city,
            collectedBilling.country,
            collectedBilling.line1
         );
      } else {
         addressDto = null;
      }

      AddressDetails details = new AddressDetails(collectedEmail, collectedAddress, lowerPhone, addressDto);
      // Shipping details ignore the collection flags. They use the raw phone and addressController
      // values and fall back to the metadata phone and name when those are null.
      String shippingPhone = (String) phoneSource.valueGetter.get();
      Metadata metadata = this.paymentSheetConfig;
      if (shippingPhone == null) {
         if (metadata != null) {
            shippingPhone = metadata.phone;
         } else {
            shippingPhone = null;
         }
      }

      String addressEntry = (String) addressSourceFlow.valueGetter.get();
      String shippingName = addressEntry == null ? (metadata != null ? metadata.name : null) : addressEntry;
      String fullValue = this.addressController.getFullValue();
      ShippingDetails shipping = new ShippingDetails(shippingPhone, shippingName, fullValue);
      return new PaymentParams(amount, currency, linkConfig, usage, details, shipping, identifier);
   }

   /**
    * Returns null when the sheet state is NEVER. Otherwise the descriptor is built from the
    * trimmed country code, both options, the two flags, setupOnly and the negation of linked.
    */
   public final ErrorMessage createSpec(boolean isSpinning, boolean isFieldsDisabled) {
      FormState o = this.args;
      if (o.sheetState == SheetState.NEVER) {
         return null;
      } else {
         // Drops trailing dots from the name.
         String countryCode = o.scope.countryCode;
         int last = countryCode.length() - 1;
         CharSequence trimmed = "";
         if (last >= 0) {
            int index = last;

            // Scans backward to the last character that is not a dot and keeps everything up to
            // it. For example, "US.." becomes "US", while an empty or all-dot string stays empty.
            while(true) {
               int previous = index - 1;
               if (countryCode.charAt(index) != '.') {
                  trimmed = countryCode.subSequence(0, index + 1);
                  break;
               }

               if (previous < 0) {
                  break;
               }

               index = previous;
            }
         }

         return Drawables.create(
            trimmed.toString(),
            o.firstOption,
            o.secondOption,
            isSpinning,
            isFieldsDisabled,
            o.setupOnly,
            !o.linked
         );
      }
   }

   /**
    * When reuse is requested, loadingFlow's current value chooses between RequestReuse (true) and
    * RequestNoReuse (false). Without a request the result is NoRequest.
    */
   public final ReuseRequest getRequestBehavior() {
      boolean requestReuse = this.args.requestReuse;
      // Unboxing throws NullPointerException if the flow holds null.
      boolean loading = (Boolean) this.loadingFlow.getValue();
      if (requestReuse) {
         if (loading) {
            return ReuseRequest.RequestReuse;
         }
         return ReuseRequest.RequestNoReuse;
      }

      return ReuseRequest.NoRequest;
   }

   public final PaymentSheetConfig getParams() {
      // Calls buildParams, so the params may be null when the usage ordinal is unexpected. Email
      // and phone are read raw, without the collection flags.
      return new PaymentSheetConfig((String) this.emailFlow.valueGetter.get(), (String) this.phoneFlow.valueGetter.get(), this.buildParams());
   }

   public final void onPaymentComplete(PaymentResult result) {
      Boolean notLaunched = Boolean.FALSE;
      SavedStateHandle handle = this.savedState;
      handle.set(notLaunched, "has_launched");
      handle.set(notLaunched, "should_reset");
      this.setLoading(false);
      FormState o = this.args;
      DisplayText displayText = o.displayText;
      // The new form state keeps linked and the display text from args, sets its third flag to
      // false and carries the result in its last slot.
      PaymentFormState state = new PaymentFormState(o.linked, displayText != null ? displayText.text : null, false, null, result);
      MutableStateFlow formState = this.formValues;
      formState.updateState(null, state);
      MutableStateFlow loading = (MutableStateFlow) this.controllerHolder.controller.loading;
      loading.updateState(null, Boolean.TRUE);
   }

   /**
    * The flag goes unchanged to setEnabled on the email, address and phone controllers and the
    * collector, so setLoading(false) disables all four.
    */
   public final void setLoading(boolean isEnabled) {
      this.emailController.setEnabled(isEnabled);
      this.addressController.setEnabled(isEnabled);
      this.phoneController.setEnabled(isEnabled);
      this.collector.setEnabled(isEnabled);
   }
}
