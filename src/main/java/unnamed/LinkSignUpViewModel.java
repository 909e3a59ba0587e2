/*
 * Holds the state of an address entry form. The constructor reads the configuration from
 * sessionSource through repeated e() calls and filters the billing default and the initial address
 * against the allowed countries. From those it derives the same-as-billing state, the prefilled
 * field values and the autocomplete setup. State lives in StateFlowImpl holders, some of them also
 * exposed through wrappers, and two coroutines launched on the view model's scope take part in
 * setup. The other methods are form callbacks: submission turns field values into an
 * AddressElementDetails handed to a coroutine, and the autocomplete calls forward to an optional
 * controller and return at once when it is absent.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class LinkSignUpViewModel extends androidx.lifecycle.ViewModel implements AddressFormActions {
    public final AddressFormConfigSource sessionSource;
    public final jg4 repository;
    public final j8 analytics;
    public final pp5 navigator;
    public final i8 callbacks;
    public AddressFormListener listener;

    public final StateFlowImpl emailState;
    public final StateFlowImpl pendingSession;
    public final StateFlowImpl loadingFlag;
    public final StateFlowImpl errorState;
    public final AddressAutocompleteConfig configState;
    public final StateFlowImpl loadingFlagRef;

    public final StateFlowImpl successState;
    public final StateFlowImpl successRef;
    public final AddressFormData dataStore;
    public final SettableStateFlow emailFlow;
    public final CurrentValueFlow loadingFlow;
    public final SettableStateFlow errorFlow;
    public final LinkedHashMap initialValues;
    public LinkedHashMap fallbackValues;
    public final AddressAutocompleteController controller;

    /**
     * sessionProvider may be null; then no controller is built and every autocomplete callback
     * below returns without effect. repository and analytics are checked with getClass(), so
     * passing null for either throws NullPointerException.
     */
    public LinkSignUpViewModel(AddressFormConfigSource sessionSource, jg4 repository, j8 analytics, pp5 navigator, AddressSearchService sessionProvider, i8 callbacks) {
        super();
        repository.getClass();
        analytics.getClass();
        this.sessionSource = sessionSource;
        this.repository = repository;
        this.analytics = analytics;
        this.navigator = navigator;
        this.callbacks = callbacks;
        AddressFormConfiguration fieldMapper = sessionSource.e();
        AddressFormConfiguration configuration = sessionSource.e();
        DefaultBillingDetails billing;
        AddressElementDetails defaultAddress;
        // The billing default is built from fields p, n and q of the billing details held in v,
        // then passed through filterAllowed, which yields null when its country is not allowed.
        if (configuration != null && (billing = configuration.v) != null) {
            defaultAddress = this.filterAllowed(new AddressElementDetails(billing.p, billing.n, billing.q, 8));
        } else {
            defaultAddress = null;
        }
        // initialValues is the field map of the allowed billing default, or null when there is no
        // billing default or its country was rejected.
        this.initialValues = defaultAddress != null ? AddressElementHelpers.M(defaultAddress, fieldMapper) : null;
        AddressFormConfiguration initialConfiguration = sessionSource.e();
        AddressElementDetails initialAddress;
        AddressElementDetails allowedInitial;
        // The initial address from field o is filtered the same way; later it takes priority over
        // the billing default for pendingSession.
        if (initialConfiguration != null && (initialAddress = initialConfiguration.o) != null) {
            allowedInitial = this.filterAllowed(initialAddress);
        } else {
            allowedInitial = null;
        }
        LinkedHashMap initialMap = allowedInitial != null ? AddressElementHelpers.M(allowedInitial, fieldMapper) : null;
        // sameValues compares the billing map with the initial map using IntrinsicChecks.o and
        // drives both the shown state and fallbackValues.
        boolean sameValues = IntrinsicChecks.o(this.initialValues, initialMap);
        AddressFormConfiguration countryConfiguration = sessionSource.e();
        boolean countryAllowed;
        // countryAllowed is false with no configuration or no initialValues. Otherwise it is true
        // unless the default address has a country outside the allowed set. An empty allowed set
        // is treated as IsoCountryCodes.a.
        if (countryConfiguration != null && this.initialValues != null) {
            countryAllowed = true;
            if (defaultAddress != null) {
                PaymentSheetAddress address = defaultAddress.o;
                if (address != null) {
                    String country = address.o;
                    if (country != null) {
                        Set allowed = countryConfiguration.p;
                        if (allowed.isEmpty()) {
                            allowed = null;
                        }
                        countryAllowed = (allowed == null ? IsoCountryCodes.a : allowed).contains(country);
                    }
                }
            }
        } else {
            countryAllowed = false;
        }
        // When the country check passes, the state is SameAsBillingShown with true if there is a
        // billing map and no initial map, or if the two maps match; otherwise
        // SameAsBillingHidden.a. Example: billing present and no initial address gives
        // SameAsBillingShown(true), while billing plus a different initial address gives
        // SameAsBillingShown(false).
        this.emailState = StateFlowAndCloseHelpers.c(countryAllowed ? new SameAsBillingShown(this.initialValues != null && initialMap == null || sameValues) : SameAsBillingHidden.a);
        // fallbackValues keeps the initial map only when it differs from the billing map; it is
        // null whenever sameValues is true.
        this.fallbackValues = sameValues ? null : initialMap;
        SettableStateFlow emailFlow = new SettableStateFlow(this.emailState);
        this.emailFlow = emailFlow;

        // pendingSession starts with the filtered initial address, else the filtered billing
        // default, else null. A few lines down it is read back to seed the form field values.
        this.pendingSession = StateFlowAndCloseHelpers.c(allowedInitial != null ? allowedInitial : defaultAddress);
        AddressFormConfiguration keyConfiguration = sessionSource.e();
        // The autocomplete key is field t of the configuration, or null without a configuration.
        String autocompleteKey = keyConfiguration != null ? keyConfiguration.t : null;
        AddressFormConfiguration countriesConfiguration = sessionSource.e();
        Set countries = countriesConfiguration != null ? countriesConfiguration.u : null;
        AddressFormConfiguration flagConfiguration = sessionSource.e();
        // With flag w set and countries equal to AutocompleteCountries.a, AutocompleteCountries.b is used instead. A missing set falls
        // back to EmptySet.n.
        if (flagConfiguration != null && flagConfiguration.w && IntrinsicChecks.o(countries, AutocompleteCountries.a)) {
            countries = AutocompleteCountries.b;
        } else if (countries == null) {
            countries = java.util.Collections.emptySet();
        }
        AddressFormConfiguration enabledConfiguration = sessionSource.e();
        // Autocomplete is enabled only when a configuration exists and its flag w is set.
        boolean autocompleteEnabled = enabledConfiguration != null && enabledConfiguration.w;
        this.configState = new AddressAutocompleteConfig(autocompleteKey, countries, autocompleteEnabled, 4);
        // A controller exists only when sessionProvider is non-null. It runs on the view model's
        // scope and reports through an AutocompleteResultHandler created with this view model and
        // the value 1.
        AddressAutocompleteController controller =
                sessionProvider != null ? new AddressAutocompleteController(sessionProvider, this.configState, ListAndScopeHelpers.d0(this), new AutocompleteResultHandler(this, 1)) : null;
        this.controller = controller;
        CurrentValueFlow uiState;
        // Without a controller, or when its n is unset, loadingFlow is a fixed holder of EmptyAutocompleteResults.a.
        if (controller == null || (uiState = controller.n) == null) {
            uiState = StateFlowAndCloseHelpers.c(EmptyAutocompleteResults.a);
        }
        this.loadingFlow = uiState;
        AddressElementDetails pending = (AddressElementDetails) this.pendingSession.getValue();
        // Form fields start from pendingSession as read just after it was set, or from an empty
        // map when it holds no address. Passing this lets AddressFormData call back into the view
        // model.
        Map fieldValues = pending != null ? AddressElementHelpers.M(pending, null) : java.util.Collections.emptyMap();
        this.dataStore = new AddressFormData(fieldValues, sessionSource.e(), this);
        // loadingFlag starts TRUE and is shared with loadingFlagRef. handleSubmitResponse acts
        // only while it is TRUE and sets it to FALSE once a map arrives, so any later submission
        // is ignored.
        StateFlowImpl loading = StateFlowAndCloseHelpers.c(Boolean.TRUE);
        this.loadingFlag = loading;
        this.loadingFlagRef = loading;
        // errorState starts null and is cleared again on every accepted submission, even one that
        // carries no map.
        StateFlowImpl error = StateFlowAndCloseHelpers.c(null);
        this.errorState = error;
        SettableStateFlow errorFlow = new SettableStateFlow(error);
        this.errorFlow = errorFlow;
        // successState and successRef name one holder that starts FALSE.
        StateFlowImpl success = StateFlowAndCloseHelpers.c(Boolean.FALSE);
        this.successState = success;
        this.successRef = success;
        // Two SignUpFormInitializer coroutines run on the view model's scope, told apart by the
        // last constructor value, 0 or 1.
        CoroutineLauncher.launch(ListAndScopeHelpers.d0(this), null, new SignUpFormInitializer(this, null, 0), 3);
        CoroutineLauncher.launch(ListAndScopeHelpers.d0(this), null, new SignUpFormInitializer(this, null, 1), 3);

        // When the initial address carries a non-null q value, it replaces the FALSE start of the
        // success holder.
        if (allowedInitial != null) {
            Boolean checked = allowedInitial.q;
            if (checked != null) {
                this.successRef.j(null, checked);
            }
        }
    }

    @Override
    public final void e(AddressFormListener listener) {
        this.listener = listener;
    }

    /**
     * Acts only while loadingFlag is TRUE. With a map, it sets loadingFlag to FALSE, reads name,
     * address parts and phone from the ContentRequest values (a missing key gives null), and
     * launches AddressFormUpdate with the address built from them and flag as its last value. With
     * a null map, each form field gets b(true) and loadingFlag stays TRUE, so a later call acts
     * again.
     */
    public final void handleSubmitResponse(Map map, boolean flag) {
        StateFlowImpl loadingFlag = this.loadingFlag;
        if ((Boolean) loadingFlag.getValue()) {
            this.errorState.i(null);
            if (map != null) {
                loadingFlag.j(null, Boolean.FALSE);
                ContentSource.Companion.getClass();
                ContentRequest nameEntry = (ContentRequest) map.get(ContentSource.NAME);
                String name = nameEntry != null
                        ? nameEntry.value
                        : null;
                ContentRequest cityEntry = (ContentRequest) map.get(ContentSource.CITY);
                String city = cityEntry != null
                        ? cityEntry.value
                        : null;
                ContentRequest countryEntry = (ContentRequest) map.get(ContentSource.COUNTRY);
                String country = countryEntry != null
                        ? countryEntry.value
                        : null;
                ContentRequest line1Entry = (ContentRequest) map.get(ContentSource.LINE1);
                String line1 = line1Entry != null
                        ? line1Entry.value
                        : null;
                ContentRequest line2Entry = (ContentRequest) map.get(ContentSource.LINE2);
                String line2 = line2Entry != null
                        ? line2Entry.value
                        : null;
                ContentRequest postalCodeEntry = (ContentRequest) map.get(ContentSource.POSTAL_CODE);
                String postalCode = postalCodeEntry != null
                        ? postalCodeEntry.value
                        : null;
                ContentRequest stateEntry = (ContentRequest) map.get(ContentSource.STATE);
                String state = stateEntry != null
                        ? stateEntry.value
                        : null;
                PaymentSheetAddress location = new PaymentSheetAddress(city, country, line1, line2, postalCode, state);
                ContentRequest phoneEntry = (ContentRequest) map.get(ContentSource.PHONE);
                String phone = phoneEntry != null
                        ? phoneEntry.value
                        : null;
                AddressElementDetails address = new AddressElementDetails(name, location, phone, Boolean.valueOf(flag));
                CoroutineLauncher.launch(
                        ListAndScopeHelpers.d0(this),
                        null,
                        new AddressFormUpdate(this, address, null, 0),
                        3);
            } else {
                // dataStore.d is cast to a List of AddressFormField; a cast failure would throw
                // here.
                Iterator iterator = ((List) this.dataStore.d).iterator();
                while (iterator.hasNext()) {
                    ((AddressFormField) iterator.next()).b(true);
                }
            }
            return;
        }
    }

    @Override
    public final CurrentValueFlow l() {
        return this.loadingFlow;
    }

    /**
     * Reads the form's current entries as pairs of ContentSource and ContentRequest, keeps the
     * ready ones, and maps them into an AddressElementDetails the same way handleSubmitResponse
     * does, but without the flag.
     */
    public final AddressElementDetails getCurrentData() {
        // Only entries whose ContentRequest.ready is true are read. Fields that are not complete end up null.
        Iterable entries = (Iterable) ((AddressForm) this.dataStore.c).k().r.o.a();
        ArrayList completed = new ArrayList<>();
        for (Object entry : entries) {
            if (((ContentRequest) ((kotlin.Pair) entry).getSecond()).ready) {
                completed.add(entry);
            }
        }
        // When a key repeats, toMap keeps the last pair.
        Map values = kotlin.collections.MapsKt.toMap(completed);
        ContentSource.Companion.getClass();
        ContentRequest nameEntry = (ContentRequest) values.get(ContentSource.NAME);
        String name = nameEntry != null
                ? nameEntry.value
                : null;
        ContentRequest cityEntry = (ContentRequest) values.get(ContentSource.CITY);
        String city = cityEntry != null
                ? cityEntry.value
                : null;
        ContentRequest countryEntry = (ContentRequest) values.get(ContentSource.COUNTRY);
        String country = countryEntry != null
                ? countryEntry.value
                : null;
        ContentRequest line1Entry = (ContentRequest) values.get(ContentSource.LINE1);
        String line1 = line1Entry != null
                ? line1Entry.value
                : null;
        ContentRequest line2Entry = (ContentRequest) values.get(ContentSource.LINE2);
        String line2 = line2Entry != null
                ? line2Entry.value
                : null;
        ContentRequest postalCodeEntry = (ContentRequest) values.get(ContentSource.POSTAL_CODE);
        String postalCode = postalCodeEntry != null
                ? postalCodeEntry.value
                : null;
        ContentRequest stateEntry = (ContentRequest) values.get(ContentSource.STATE);
        String state = stateEntry != null
                ? stateEntry.value
                : null;
        PaymentSheetAddress location =
                new PaymentSheetAddress(city, country, line1, line2, postalCode, state);
        ContentRequest phoneEntry = (ContentRequest) values.get(ContentSource.PHONE);
        String phone = phoneEntry != null
                ? phoneEntry.value
                : null;
        // The last argument, 8, is the same value used when the constructor builds the billing
        // default.
        return new AddressElementDetails(name, location, phone, 8);
    }

    @Override
    public final void o() {
        AddressAutocompleteController controller = this.controller;
        if (controller == null) {
            return;
        }
        controller.u(SearchState.n);
        StateFlowImpl results = controller.d;
        results.j(null, EmptyAutocompleteResults.a);
        if ((ActivityState) controller.h == ActivityState.ActiveBySearch) {
            controller.h = ActivityState.Inactive;
        }
    }

    @Override
    public final void p() {
        AddressAutocompleteController controller = this.controller;
        if (controller == null) {
            return;
        }
        controller.b = false;
        RunningJob job = (FutureJob) controller.c;
        if (job != null && job.b()) {
            return;
        }
        CurrentValueFlow j = (CurrentValueFlow) controller.j;
        if (j == null) {
            return;
        }
        CurrentValueFlow k = (CurrentValueFlow) controller.k;
        if (k == null) {
            return;
        }
        controller.o(j, k);
    }

    @Override
    public final void q(MappedStateFlow flow, MappedStateFlow flow2) {
        flow2.getClass();
        AddressAutocompleteController controller = this.controller;
        if (controller == null) {
            return;
        }
        controller.o(flow, flow2);
    }

    @Override
    public final void r(String s) {
        if (this.configState.d) {
            return;
        }
        CoroutineLauncher.launch(ListAndScopeHelpers.d0(this), null, new AddressFormUpdate(this, s, null, 1), 3);
    }

    @Override
    public final void t() {
        AddressAutocompleteController controller = this.controller;
        if (controller == null) {
            AddressElementDetails currentData = this.getCurrentData();
            Map values = AddressElementHelpers.M(currentData, null);
            AddressFormListener listener =
                    this.listener;
            if (listener != null) {
                listener.h(new AddressFormSubmitted(values));
            }
        } else {
            controller.m();
        }
    }

    @Override
    public final void u(String string) {
        string.getClass();
        AddressAutocompleteController controller = this.controller;
        if (controller == null) {
            return;
        }
        FutureJob job = new FutureJob(CoroutineLauncher.launch(
                controller.a,
                null,
                new AutocompleteSearchTask(controller, string, null, 15),
                3));

        SearchState searchState = new SearchRunning(job);
        controller.u(searchState);
    }

    // Drops the address when its country is not among the allowed ones.
    public final AddressElementDetails filterAllowed(AddressElementDetails address) {
        AddressFormConfiguration configuration = this.sessionSource.e();
        Set allowed;
        if (configuration != null) {
            allowed = configuration.p;
            // An empty allowed set, like a missing configuration, falls back to IsoCountryCodes.a.
            if (allowed.isEmpty()) {
                allowed = null;
            }
            if (allowed == null) {
                allowed = IsoCountryCodes.a;
            }
        } else {
            allowed = IsoCountryCodes.a;
        }
        PaymentSheetAddress location = address.o;
        String country = location != null ? location.o : null;
        // An address with no location or no country is kept as it is. Example: country "DE" with
        // allowed set {"US"} returns null; the same address with an empty allowed set is checked
        // against IsoCountryCodes.a instead.
        AddressElementDetails result = (country == null || allowed.contains(country)) ? address : null;
        return result;
    }

    @Override
    public final AddressAutocompleteConfig y() {
        return this.configState;
    }

    @Override
    public final void z() {
        // Forwards to controller.p() only when a controller exists.
        AddressAutocompleteController controller = this.controller;
        if (controller == null) {
            return;
        }
        controller.p();
    }

    @Override
    public final void d() {
        AddressAutocompleteController controller = this.controller;
        if (controller == null) {
            return;
        }
        // Sets b and resets the results to EmptyAutocompleteResults.a.
        controller.b = true;
        StateFlowImpl results = controller.d;

        results.j(null, EmptyAutocompleteResults.a);
    }
}
