package unnamed;

import java.io.EOFException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLProtocolException;
import javax.net.ssl.SSLSocket;

import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaymentStrategy implements
    JsonModelParser,
    SocketAdapterFactory,
    MutationPolicy,
    StateClearer,
    WordRangeProvider,
    FractionProvider,
    HorizontalArrangement,
    VerticalArrangement,
    CallHandler,
    StringValueProvider {

    public final int kind;

    public PaymentStrategy(int kind) {
        this.kind = kind;
    }

    public static final PaymentStrategy DEFAULT_STRATEGY = new PaymentStrategy(0);
    public static final PaymentStrategy LINK_STRATEGY = new PaymentStrategy(1);
    public static final PaymentStrategy CARD_STRATEGY = new PaymentStrategy(2);
    public static final PaymentStrategy BANK_STRATEGY = new PaymentStrategy(3);
    public static final PaymentStrategy WALLET_STRATEGY = new PaymentStrategy(4);
    public static final PaymentStrategy REFERENTIAL_POLICY = new PaymentStrategy(6);
    public static final PaymentStrategy SEVENTH_STRATEGY = new PaymentStrategy(7);
    public static final TypedPolicy FLOAT_ZERO_POLICY = new TypedPolicy(19);
    public static final TypedPolicy FLOAT_ONE_POLICY = new TypedPolicy(20);
    public static final TypedPolicy FLOAT_TWO_POLICY = new TypedPolicy(21);
    public static final TypedPolicy FLOAT_THREE_POLICY = new TypedPolicy(22);
    public static final PaymentStrategy NINTH_STRATEGY = new PaymentStrategy(9);
    public static final PaymentStrategy STRUCTURAL_POLICY = new PaymentStrategy(10);
    public static final PaymentStrategy ELEVENTH_STRATEGY = new PaymentStrategy(11);
    public static final PaymentStrategy TWELFTH_STRATEGY = new PaymentStrategy(12);
    public static final TypedPolicy CENTER_ARRANGEMENT = new TypedPolicy(26);
    public static final TypedPolicy END_ARRANGEMENT = new TypedPolicy(27);
    public static final PaymentStrategy FIFTEENTH_STRATEGY = new PaymentStrategy(15);
    public static final CardTextFormatter SPACING_CONSTANT = new CardTextFormatter(4);
    public static final NoOpHelper EMPTY_HELPER = new NoOpHelper();
    public static final PaymentStrategy EIGHTEENTH_STRATEGY = new PaymentStrategy(18);
    public static final PaymentStrategy NINETEENTH_STRATEGY = new PaymentStrategy(19);
    public static final PaymentStrategy TWENTIETH_STRATEGY = new PaymentStrategy(20);
    public static final PaymentStrategy TWENTY_FIRST_STRATEGY = new PaymentStrategy(21);
    // Protobuf enum verifier of ProtoMessage2's enum field (kind 16).
    public static final PaymentStrategy VERIFIER = new PaymentStrategy(16);

    // Enum verifier role: whether a wire number is a known value of the enum.
    public boolean isInRange(int number) {
        return number >= 0;
    }

    // Classifies a failure into a retry action by inspecting up to 12 related throwables.
    public static RetryDecision classifyRetry(Throwable t, boolean isIdleReconnectEnabled) {
        final RetryDecision stop = RetryDecision.stop;
        if (isIdleReconnectEnabled) {
            return stop;
        }
        final List<Throwable> causes = SequenceUtils.toList(SequenceUtils.take(SequenceUtils.generate(t, new CanceledTaskException(25)), 12));
        if (!causes.isEmpty()) {
            Iterator<Throwable> it = causes.iterator();
            while (it.hasNext()) {
                Throwable cause = it.next();
                if (cause instanceof RenewalException) {
                    return stop;
                }
            }
        }
        if (!causes.isEmpty()) {
            for (Throwable cause : causes) {
                if (cause instanceof TimeSyncException
                    && ((TimeSyncException) cause).fatal) {
                    return stop;
                }
            }
        }
        final boolean hasTimeSyncCause;
        if (causes.isEmpty()) {
            hasTimeSyncCause = false;
        } else {
            Iterator<Throwable> it2 = causes.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    hasTimeSyncCause = false;
                    break;
                }
                if (it2.next() instanceof TimeSyncException) {
                    hasTimeSyncCause = true;
                    break;
                }
            }
        }
        if (!causes.isEmpty()) {
            for (Throwable cause : causes) {
                if (cause instanceof UnrecoverableException) return stop;
                if (cause instanceof PermanentException) return stop;
                if (cause instanceof AbortedException) return stop;
                if (cause instanceof CertificateException && !(cause instanceof TimeSyncException)) return stop;
                if (cause instanceof SSLPeerUnverifiedException) return stop;
                if (cause instanceof SSLHandshakeException && !hasTimeSyncCause) return stop;
                if (cause instanceof SSLProtocolException) return stop;
                if (cause instanceof SecurityException) return stop;
                if (cause instanceof FatalProtocolException) return stop;
                if (cause instanceof ProtocolException) return stop;
                if (cause instanceof IllegalArgumentException) return stop;
            }
        }
        if (!causes.isEmpty()) {
            for (Throwable cause : causes) {
                if (cause instanceof QuicFailure
                    && Equality.areEqual(((QuicFailure) cause).kind, "tls")) {
                    return stop;
                }
            }
        }
        final List<QuicFailure> quicFailures = new ArrayList<>();
        for (final Throwable next : causes) {
            if (next instanceof QuicFailure) {
                quicFailures.add((QuicFailure) next);
            }
        }
        final QuicFailure quic = (QuicFailure) CollectionJoiner.firstOrNull(quicFailures);
        final RetryDecision reconnect = RetryDecision.reconnect;
        final RetryDecision bounded = RetryDecision.bounded;
        if (quic != null) {
            String kind = quic.kind;
            switch (kind.hashCode()) {
                case -1313911455:
                    if (!kind.equals("timeout")) return bounded;
                    return reconnect;
                case 100604:
                    if (!kind.equals("eof")) return bounded;
                    return reconnect;
                case 106855043:
                    if (!kind.equals("posix")) return bounded;
                    Long[] maskVal = new Long[]{32L, 100L, 101L, 103L, 104L, 107L, 110L, 111L, 113L};
                    return LocaleResolver.listOf(maskVal).contains(quic.code) ? reconnect : bounded;
                case 476588369:
                    if (!kind.equals("cancelled")) return bounded;
                    return bounded;
                case 1290308917:
                    if (!kind.equals("quic_idle")) return bounded;
                    return reconnect;
                default:
                    return bounded;
            }
        }
        final List<HttpException> clientErrs = new ArrayList<>();
        for (Throwable t2 : causes) {
            if (t2 instanceof HttpException) clientErrs.add((HttpException) t2);
        }
        HttpException h3 = (HttpException) CollectionJoiner.firstOrNull(clientErrs);
        if (h3 != null) {
            Integer[] transientCodes = new Integer[]{408, 429, 500, 502, 503, 504};
            return LocaleResolver.listOf(transientCodes).contains(h3.statusCode) ? reconnect : stop;
        }
        if (!causes.isEmpty()) {
            for (Throwable c : causes) {
                if (c instanceof TimeSyncException) return reconnect;
            }
        }
        if (!causes.isEmpty()) {
            for (Throwable c : causes) {
                if (c instanceof CancellationException
                    || c instanceof InterruptedException) {
                    return bounded;
                }
            }
        }
        // Network-layer errors
        if (!causes.isEmpty()) {
            for (Throwable c : causes) {
                if (c instanceof TransientNetworkException
                    || c instanceof EOFException
                    || c instanceof SocketException
                    || c instanceof SocketTimeoutException
                    || c instanceof UnknownHostException
                    || c instanceof ConnectionLostException) return reconnect;
            }
        }
        // Any remaining SSL error stops retrying.
        if (!causes.isEmpty()) {
            Iterator<Throwable> it = causes.iterator();
            while (it.hasNext()) {
                Throwable t2 = it.next();
                if (t2 instanceof SSLException) return stop;
            }
        }
        return bounded;
    }

    public static RetryDecision classifyRetryDefault(Throwable t) {
        return classifyRetry(t, false);
    }

    /**
     * Builds a 73-byte token: the first 41 bytes of the input with the version byte set,
     * followed by their HMAC-SHA256 keyed with secretA.
     */
    public static byte[] deriveDualPathKey(byte[] issuedToken, int tokenVersion, byte[] secretA, byte[] secretB) throws InvalidKeyException, NoSuchAlgorithmException {
        if (!(issuedToken.length == 73 && secretA.length == 32 && secretB.length == 32)) {
            Preconditions.throwArgument("Failed requirement.");
            return null;
        }
        if (!(1 <= tokenVersion && tokenVersion < 5)) {
            Preconditions.throwArgument("Failed requirement.");
            return null;
        }
        byte[] message = Arrays.copyOf(issuedToken, 41);
        message[0] = (byte) tokenVersion;
        Mac mac = Mac.getInstance("HmacSHA256");
        SecretKeySpec secretKeySpec = new SecretKeySpec(secretA, "HmacSHA256");
        mac.init(secretKeySpec);
        byte[] bytes = "dualpath-primary-resume-v1\u0000".getBytes(Charsets.DEFAULT);
        mac.update(bytes);
        mac.update(message);
        byte[] digest = mac.doFinal(secretB);
        return ArrayAccess.concat(message, digest);
    }

    /** Builds a signed resume token with a random nonce. */
    public static byte[] buildResumeToken(byte[] sid, long resumeIndex, byte[] secretA, byte[] secretB) throws InvalidKeyException, NoSuchAlgorithmException {
        byte[] nonce = new byte[16];
        new SecureRandom().nextBytes(nonce);
        if (!(sid.length == 16 && resumeIndex > 1L && nonce.length == 16)) {
            Preconditions.throwArgument("Failed requirement.");
            return null;
        }
        byte[] token = ByteBuffer.allocate(73).put((byte) 0x01).put(sid).putLong(resumeIndex).put(nonce).array();
        return deriveDualPathKey(token, 0x01, secretA, secretB);
    }

    /** Checks that a received token is 73 bytes long and equals the token derived from the other arguments. */
    public static boolean verifyResumeToken(byte[] receivedToken, byte[] unsignedToken, byte[] secretA, byte[] secretB, int tokenVersion) throws InvalidKeyException, NoSuchAlgorithmException {
        return receivedToken.length == 73
            && MessageDigest.isEqual(receivedToken, deriveDualPathKey(unsignedToken, tokenVersion, secretA, secretB));
    }

    @Override
    public float getZeroFraction() {
        return 0.0F;
    }

    @Override
    public boolean isConscryptSocket(SSLSocket ss) {
        String name = ss.getClass().getName();
        return StringUtils.startsWith(name, false, "com.google.android.gms.org.conscrypt.");
    }

    @Override
    public boolean isEqualTo(Object a, Object b) {
        switch (kind) {
            case 6:
                return a == b;
            default:
                return Equality.areEqual(a, b);
        }
    }

    @Override
    public TlsSocketAdapter findOpenSslSocket(SSLSocket ss) throws NoSuchMethodException {
        final Class originalClass = ss.getClass();
        Class clazz = originalClass;
        while (true) {
            if (clazz.getSimpleName().equals("OpenSSLSocketImpl")) {
                break;
            } else {
                clazz = clazz.getSuperclass();
                if (clazz == null) {
                    Preconditions.throwState(
                        HashCombiner.join(
                            originalClass, "No OpenSSLSocketImpl superclass of socket of type ")
                    );
                    return null;
                }
            }
        }
        return new OpenSslSocketAdapter(clazz);
    }

    @Override
    public void clearState(ClearableStore store) {
        store.clear();
    }

    @Override
    public void onMethodCall(IconSource iconSource, MethodResult methodResult) {
        methodResult.success(null);
    }

    @Override
    public long textRangeAt(TextLayoutHolder holder, int i) {
        final String text = ((LineLayout) holder.layout).input.text.content;
        return Drawables.packRange(
            TextBoundaries.rangeStart(text, i),
            TextBoundaries.rangeEnd(text, i)
        );
    }

    @Override
    public void arrangeHorizontal(UnitConverter converter, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPosition) {
        boolean reverseInput;
        if (layoutDirection == LayoutDirection.Ltr) {
            reverseInput = false;
        } else {
            reverseInput = true;
        }
        ByteRanges.place(totalSize, sizes, outPosition, reverseInput);
    }

    @Override
    public String getValue() {
        return "attemptedTapToAddWhenUnsupported";
    }

    public CardAccountRange parseCardRange(JSONObject range) {
        String high = JsonFields.optStringOrNull("account_range_high", range);
        String low = JsonFields.optStringOrNull("account_range_low", range);
        Integer v = (range.has("pan_length")) ? Integer.valueOf(range.optInt("pan_length")) : null;
        boolean isStatic = range.optBoolean("is_static", false);
        String brandName = JsonFields.optStringOrNull("brand", range);
        EntryList brands = BrandType.ENTRIES;
        Iterator it = new ArrayIterator(0, brands);
        BrandType brand;
        while (true) {
            if (!it.hasNext()) {
                brand = null;
                break;
            }
            Object next = it.next();
            BrandType candidate = (BrandType) next;
            if (candidate.code.equals(brandName)) {
                brand = (BrandType) next;
                break;
            } else {
                continue;
            }
        }
        if (high == null || low == null || v == null || brand == null) {
            return null;
        }
        AccountRangeBounds accountRange = new AccountRangeBounds(low, isStatic, high);
        int panLength = v;
        String country = JsonFields.optStringOrNull("country", range);
        String fundingStr = JsonFields.optStringOrNull("funding", range);
        FundingType funding = CommonValues.fundingFromCode(fundingStr);
        return new CardAccountRange(accountRange, panLength, brand, funding, country);
    }

    @Override
    public void arrangeVertical(int totalSize, DensityProvider density, int[] sizes, int[] outPosition) {
        ByteRanges.place(totalSize, sizes, outPosition, false);
    }

    public PaymentMethodInfo parseLinkPaymentMethod(JSONObject response) throws JSONException {
        JsonMessageCodecFactory codec = new JsonMessageCodecFactory(4);
        JSONObject paymentMethodJson = response.getJSONObject("payment_method");
        PaymentMethodInfo paymentMethod = codec.parse(paymentMethodJson);
        JSONObject linkPaymentDetailsJson = response.optJSONObject("link_payment_details");
        boolean isLinkOrigin = false;
        if (response.has("is_link_origin")) {
            isLinkOrigin = response.optBoolean("is_link_origin", false);
        }
        RawPaymentDetails rawDetails = null;
        if (linkPaymentDetailsJson != null) {
            rawDetails = JsonMessageCodec.parseDetails(linkPaymentDetailsJson);
        }
        LinkDetails details = null;
        if (rawDetails instanceof CardDetails) {
            CardDetails value = (CardDetails) rawDetails;
            details = new CardLinkDetails(value.displayName, value.expiryYear, value.expiryMonth, value.id, value.last4, value.brand.code);
        } else if (rawDetails instanceof BankDetails) {
            BankDetails value = (BankDetails) rawDetails;
            details = new BankLinkDetails(value.bankName, value.id);
        } else if (rawDetails instanceof AccountDetails) {
            AccountDetails value = (AccountDetails) rawDetails;
            AccountHolder inner = value.holder;
            details = new AccountLinkDetails(value.email, inner.name, inner.phone, inner.country, value.id);
        } else if (
            !(rawDetails instanceof PassthroughDetails)
                && rawDetails != null
        ) {
            ErrorReporter.noWhenBranchMatched();
            return null;
        }
        if (
            isLinkOrigin && details == null
        ) {
            isLinkOrigin = true;
        } else isLinkOrigin = false;
        return PaymentMethodInfo.copy(paymentMethod, null, null, details, isLinkOrigin, 327679);
    }

    @Override
    public String toString() {
        switch (kind) {
            case 6:
                return "ReferentialEqualityPolicy";
            case 10:
                return "StructuralEqualityPolicy";
            case 27:
                return "Arrangement#Center";
            default:
                return super.toString();
        }
    }

    @Override
    public boolean neverEqual(Object a, Object b) {
        return false;
    }

    @Override
    public StripeIntentBase parsePaymentMethod(JSONObject payload) throws JSONException {
        switch (kind) {
            case 2:
                return parseLinkPaymentMethod(payload);
            case 3:
                JSONObject address = payload.optJSONObject("address");
                if (address == null) {
                    return null;
                } else {
                    return new AddressResult(AddressParser.parse(address));
                }
            default:
                return parseCardRange(payload);
        }
    }

    public void drawTextField(
        TextFieldPhase textFieldValue,
        long leadingIconColor,
        long trailingIconColor,
        PhaseMapping mutedTextColor,
        boolean isFocused,
        TextFieldDecorator borderParams,
        UiComposer $composer,
        int $changed
    ) {
        SpecDefaults modifier = SpecDefaults.BASE;
        Integer zero = 0;
        $composer.startRestartGroup(-791965669);

        int $dirty = $changed
            | ($composer.changedOrdinal(textFieldValue.ordinal()) ? 4 : 2)
            | ($composer.changedLong(leadingIconColor) ? 32 : 16)
            | ($composer.changedLong(trailingIconColor) ? 256 : 128)
            | ($composer.changedInstance(mutedTextColor) ? 2048 : 1024)
            | ($composer.changedBoolean(isFocused) ? 16384 : 8192);

        if (!$composer.shouldExecute($dirty & 1, ($dirty & 0x12493) != 74898)) {
            $composer.skipToGroupEnd();
        } else {
            TransitionState transition = Transitions.update(textFieldValue, "TextFieldInputState", $composer, 0x30 | ($dirty & 0xe), 0);
            MutableStateHolder textFieldValueState = transition.targetState;
            StateCell textFieldValueStateSnapshot = transition.currentState;
            TransitionSpec defaultSpring = AnimationDefaults.DEFAULT_SPRING;
            boolean seeking = transition.isSeeking();
            EmptyMarker empty = ComposerConstants.EMPTY;
            Object value;
            if (!seeking) {
                $composer.startReplaceGroup(1666573488);
                boolean changed = $composer.changed(transition);
                value = $composer.rememberedValue();
                if (changed || value == empty) {
                    SnapshotHandle snapshot = Drawables.currentSnapshot();
                    Function1 observer = snapshot != null ? snapshot.readObserver() : null;
                    SnapshotHandle previousSnapshot = Drawables.makeCurrent(snapshot);
                    try {
                        value = textFieldValueStateSnapshot.read();
                    } finally {
                        Drawables.restoreSnapshot(snapshot, previousSnapshot, observer);
                    }
                    $composer.updateRememberedValue(value);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1666827533);
                $composer.endGroup(false);
                value = textFieldValueStateSnapshot.read();
            }

            TextFieldPhase valueSnapshot = (TextFieldPhase) value;
            Float borderStrokeFillWidth;
            $composer.startReplaceGroup(-1082240119);
            switch (valueSnapshot.ordinal()) {
                case 0:
                    borderStrokeFillWidth = 1.0f;
                    break;
                case 1:
                    borderStrokeFillWidth = 0.0f;
                    break;
                case 2:
                    borderStrokeFillWidth = 1.0f;
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
            $composer.endGroup(false);

            Float tmpAnimA = borderStrokeFillWidth;
            boolean $keyChanged = $composer.changed(transition);
            Object getTargetValue = $composer.rememberedValue();
            if ($keyChanged || getTargetValue == empty) {
                getTargetValue = ThreadStackHolder.derive(new TransitionValueLambda(transition, 6));
                $composer.updateRememberedValue(getTargetValue);
            }
            TextFieldPhase targetPhase = (TextFieldPhase) ((StateValue) getTargetValue).getValue();

            Float borderStrokeFillWidth2;
            $composer.startReplaceGroup(-1082240119);
            switch (targetPhase.ordinal()) {
                case 0:
                    borderStrokeFillWidth2 = 1.0f;
                    break;
                case 1:
                    borderStrokeFillWidth2 = 0.0f;
                    break;
                case 2:
                    borderStrokeFillWidth2 = 1.0f;
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
            $composer.endGroup(false);

            Float tmpAnimB = borderStrokeFillWidth2;
            boolean $keyChanged2 = $composer.changed(transition);
            Object getTargetSpec = $composer.rememberedValue();
            if ($keyChanged2 || getTargetSpec == empty) {
                getTargetSpec = ThreadStackHolder.derive(new TransitionValueLambda(transition, 7));
                $composer.updateRememberedValue(getTargetSpec);
            }
            ((StateValue) getTargetSpec).getValue();

            $composer.startReplaceGroup(-1820270483);
            TweenSpec animSpec = ColorMatrices.tween(150, 0, null, 6);
            $composer.endGroup(false);

            TransitionAnimation animA = Transitions.animate(
                transition,
                tmpAnimA,
                tmpAnimB,
                animSpec,
                defaultSpring,
                $composer,
                196608
            );

            TransitionSpecLambda borderStrokeWidthAnim = new TransitionSpecLambda(29);

            Object value2;
            if (!transition.isSeeking()) {
                $composer.startReplaceGroup(1666573488);
                boolean changed2 = $composer.changed(transition);
                value2 = $composer.rememberedValue();
                if (changed2 || value2 == empty) {
                    SnapshotHandle snapshot2 = Drawables.currentSnapshot();
                    Function1 observer2 = snapshot2 != null ? snapshot2.readObserver() : null;
                    SnapshotHandle previousSnapshot2 = Drawables.makeCurrent(snapshot2);
                    try {
                        value2 = textFieldValueStateSnapshot.read();
                    } finally {
                        Drawables.restoreSnapshot(snapshot2, previousSnapshot2, observer2);
                    }
                    $composer.updateRememberedValue(value2);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1666827533);
                $composer.endGroup(false);
                value2 = textFieldValueStateSnapshot.read();
            }

            TextFieldPhase valueSnapshot2 = (TextFieldPhase) value2;
            Float borderStrokeFillWidth3;
            $composer.startReplaceGroup(1758344392);
            switch (valueSnapshot2.ordinal()) {
                case 0:
                    borderStrokeFillWidth3 = 1.0f;
                    break;
                case 1:
                    borderStrokeFillWidth3 = isFocused ? 0.0f : 1.0f;
                    break;
                case 2:
                    borderStrokeFillWidth3 = 0.0f;
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
            $composer.endGroup(false);

            Float tmpAnimA2 = borderStrokeFillWidth3;
            boolean $keyChanged3 = $composer.changed(transition);
            Object getTargetValue2 = $composer.rememberedValue();
            if ($keyChanged3 || getTargetValue2 == empty) {
                getTargetValue2 = ThreadStackHolder.derive(new TransitionValueLambda(transition, 8));
                $composer.updateRememberedValue(getTargetValue2);
            }
            TextFieldPhase targetPhase2 = (TextFieldPhase) ((StateValue) getTargetValue2).getValue();

            float fillWidth = 0.0F;
            $composer.startReplaceGroup(1758344392);
            switch (targetPhase2.ordinal()) {
                case 0:
                    fillWidth = 1.0F;
                    break;
                case 1:
                    if (!isFocused) {
                        fillWidth = 1.0F;
                    }
                    break;
                case 2:
                    break;
                default:
                    ErrorReporter.noWhenBranchMatched();
                    return;
            }
            $composer.endGroup(false);

            Float tmpAnimB2 = fillWidth;
            boolean $keyChanged4 = $composer.changed(transition);
            Object getTargetSpec2 = $composer.rememberedValue();
            if ($keyChanged4 || getTargetSpec2 == empty) {
                getTargetSpec2 = ThreadStackHolder.derive(new TransitionValueLambda(transition, 9));
                $composer.updateRememberedValue(getTargetSpec2);
            }
            TransitionAnimation animB = Transitions.animate(
                transition,
                tmpAnimA2,
                tmpAnimB2,
                borderStrokeWidthAnim.invoke(((StateValue) getTargetSpec2).getValue(), $composer, zero),
                defaultSpring,
                $composer,
                196608
            );

            TextFieldPhase valueSnapshot3 = (TextFieldPhase) textFieldValueState.getValue();
            $composer.startReplaceGroup(-15504215);
            // Compiler-generated enum switch table for TextFieldPhase.
            int[] phaseSwitchMap = TextFieldSwitchMaps.$SwitchMap$unnamed$TextFieldPhase;
            long fillColor;
            switch (phaseSwitchMap[valueSnapshot3.ordinal()]) {
                case 1:
                    fillColor = leadingIconColor;
                    break;
                default:
                    fillColor = trailingIconColor;
                    break;
            }
            $composer.endGroup(false);

            ColorSpaceRef fillBrush = ColorUtils.colorSpaceOf(fillColor);
            boolean $keyChanged5 = $composer.changed(fillBrush);
            Object animSpec2 = $composer.rememberedValue();
            if ($keyChanged5 || animSpec2 == empty) {
                ColorConverterLambda animSpec3 = new ColorConverterLambda(10, fillBrush);
                TransitionSpec colorSpec = new TransitionSpec(modifier, animSpec3);
                $composer.updateRememberedValue(colorSpec);
                animSpec2 = colorSpec;
            }
            TransitionSpec iconColorAnim = (TransitionSpec) animSpec2;

            Object value3;
            if (!transition.isSeeking()) {
                $composer.startReplaceGroup(1666573488);
                boolean changed3 = $composer.changed(transition);
                value3 = $composer.rememberedValue();
                if (changed3 || value3 == empty) {
                    SnapshotHandle snapshot3 = Drawables.currentSnapshot();
                    Function1 observer3 = snapshot3 != null ? snapshot3.readObserver() : null;
                    SnapshotHandle previousSnapshot3 = Drawables.makeCurrent(snapshot3);
                    try {
                        value3 = textFieldValueStateSnapshot.read();
                    } finally {
                        Drawables.restoreSnapshot(snapshot3, previousSnapshot3, observer3);
                    }
                    $composer.updateRememberedValue(value3);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1666827533);
                $composer.endGroup(false);
                value3 = textFieldValueStateSnapshot.read();
            }

            TextFieldPhase valueSnapshot4 = (TextFieldPhase) value3;
            $composer.startReplaceGroup(-15504215);
            long fillColorStart;
            switch (phaseSwitchMap[valueSnapshot4.ordinal()]) {
                case 1:
                    fillColorStart = leadingIconColor;
                    break;
                default:
                    fillColorStart = trailingIconColor;
                    break;
            }
            $composer.endGroup(false);
            ColorUtils fillColorA = new ColorUtils(fillColorStart);

            boolean $keyChanged6 = $composer.changed(transition);
            Object getTargetValue3 = $composer.rememberedValue();
            if ($keyChanged6 || getTargetValue3 == empty) {
                getTargetValue3 = ThreadStackHolder.derive(new TransitionValueLambda(transition, 2));
                $composer.updateRememberedValue(getTargetValue3);
            }
            TextFieldPhase targetPhase3 = (TextFieldPhase) ((StateValue) getTargetValue3).getValue();

            $composer.startReplaceGroup(-15504215);
            long fillColorEnd;
            switch (phaseSwitchMap[targetPhase3.ordinal()]) {
                case 1:
                    fillColorEnd = leadingIconColor;
                    break;
                default:
                    fillColorEnd = trailingIconColor;
                    break;
            }
            $composer.endGroup(false);
            ColorUtils fillColorB = new ColorUtils(fillColorEnd);

            boolean $keyChanged7 = $composer.changed(transition);
            Object getTargetSpec3 = $composer.rememberedValue();
            if ($keyChanged7 || getTargetSpec3 == empty) {
                getTargetSpec3 = ThreadStackHolder.derive(new TransitionValueLambda(transition, 3));
                $composer.updateRememberedValue(getTargetSpec3);
            }
            ((StateValue) getTargetSpec3).getValue();

            $composer.startReplaceGroup(412246452);
            TweenSpec animSpec4 = ColorMatrices.tween(150, 0, null, 6);
            $composer.endGroup(false);

            TransitionAnimation animC = Transitions.animate(
                transition,
                fillColorA,
                fillColorB,
                animSpec4,
                iconColorAnim,
                $composer,
                196608
            );

            int mutedFlags = $dirty & 0x1c00 | 0x180;
            ColorSpaceRef borderColorBrush = ColorUtils.colorSpaceOf(
                mutedTextColor.invoke(textFieldValueState.getValue(), $composer, mutedFlags >> 6 & 0x70).value);
            boolean $keyChanged8 = $composer.changed(borderColorBrush);
            Object $key8 = $composer.rememberedValue();
            if ($keyChanged8 || $key8 == empty) {
                ColorConverterLambda borderConverter = new ColorConverterLambda(10, borderColorBrush);
                $key8 = new TransitionSpec(modifier, borderConverter);
                $composer.updateRememberedValue($key8);
            }
            TransitionSpec borderColorAnim = (TransitionSpec) $key8;
            int arrangeFlags = mutedFlags << 3 & 0xe000 | 0xc00;

            Object value5;
            if (!transition.isSeeking()) {
                $composer.startReplaceGroup(1666573488);
                boolean changed4 = $composer.changed(transition);
                value5 = $composer.rememberedValue();
                if (changed4 || value5 == empty) {
                    SnapshotHandle snapshot4 = Drawables.currentSnapshot();
                    Function1 observer4 = snapshot4 != null ? snapshot4.readObserver() : null;
                    SnapshotHandle previousSnapshot4 = Drawables.makeCurrent(snapshot4);
                    try {
                        value5 = textFieldValueStateSnapshot.read();
                    } finally {
                        Drawables.restoreSnapshot(snapshot4, previousSnapshot4, observer4);
                    }
                    $composer.updateRememberedValue(value5);
                }
                $composer.endGroup(false);
            } else {
                $composer.startReplaceGroup(1666827533);
                $composer.endGroup(false);
                value5 = textFieldValueStateSnapshot.read();
            }

            int mappingFlags = arrangeFlags >> 9 & 0x70;
            Object animMutedTextColor = mutedTextColor.invoke(value5, $composer, mappingFlags);

            boolean $keyChanged9 = $composer.changed(transition);
            Object getTargetValue4 = $composer.rememberedValue();
            if ($keyChanged9 || getTargetValue4 == empty) {
                getTargetValue4 = ThreadStackHolder.derive(new TransitionValueLambda(transition, 4));
                $composer.updateRememberedValue(getTargetValue4);
            }
            Object targetMutedTextColor = mutedTextColor.invoke(((StateValue) getTargetValue4).getValue(), $composer, mappingFlags);

            boolean $keyChanged10 = $composer.changed(transition);
            Object getTargetSpec4 = $composer.rememberedValue();
            if ($keyChanged10 || getTargetSpec4 == empty) {
                getTargetSpec4 = ThreadStackHolder.derive(new TransitionValueLambda(transition, 5));
                $composer.updateRememberedValue(getTargetSpec4);
            }
            ((StateValue) getTargetSpec4).getValue();

            $composer.startReplaceGroup(1054273641);
            TweenSpec mutedColorAnimSpec = ColorMatrices.tween(150, 0, null, 6);
            $composer.endGroup(false);

            TransitionAnimation backgroundColorAnim = Transitions.animate(
                transition,
                animMutedTextColor,
                targetMutedTextColor,
                mutedColorAnimSpec,
                borderColorAnim,
                $composer,
                196608
            );

            Float iconColorAnimFloat = ((Number) animA.valueState.getValue()).floatValue();
            long borderColorValue = ((ColorUtils) animC.valueState.getValue()).value;
            ColorUtils borderColor = new ColorUtils(borderColorValue);
            long backgroundColorValue = ((ColorUtils) backgroundColorAnim.valueState.getValue()).value;
            borderParams.decorate(
                iconColorAnimFloat,
                borderColor,
                new ColorUtils(backgroundColorValue),
                ((Number) animB.valueState.getValue()).floatValue(),
                $composer,
                24576
            );
        }

        RestartScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new TextFieldRestartLambda(
                this,
                textFieldValue,
                leadingIconColor,
                trailingIconColor,
                mutedTextColor,
                isFocused,
                borderParams,
                $changed,
                0
            );
        }
    }
}
