/*
 * Groups many unrelated jobs behind one class, and the int kind set by each constructor decides
 * what the three untyped slots payload, extra and aux hold. Each instance method casts those slots
 * to the types its own constructor stored, so a method works only on holders built by the matching
 * constructor: for example QR segment planning (kind 5), per-thread values (kind 19), styled
 * attribute lookup (kind 23), AES-GCM sealing (kind 13), framed output (kind 24) and key event
 * routing (kind 0). Several methods use aux as a lazy cache, such as a Cipher, a TypedValue or a
 * launched job, and clear or replace it on failure or restart. Some calls must come in order:
 * start before cancel, obtainStyledAttributes before the attribute getters and recycle2 last.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.location.LocationManager;
import android.net.Uri;
import android.text.InputType;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;

import com.stripe.android.paymentelement.embedded.sheet.EmbeddedSheetActivity;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantLock;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import kotlin.io.CloseableKt;

/**
 * Implements several callback interfaces at once; get, toString and dispose branch on kind, while
 * the other members assume a particular kind without checking it.
 */
public final class TaggedHolder implements Lifecycle, Restorable, Disposable {
    /**
     * Fixed at construction; get, toString and dispose switch on it, and everything else relies on
     * the caller having used the matching constructor.
     */
    public final int kind;
    public final Object payload;
    /**
     * Mutable, unlike payload: kind 5 stores the chosen version here after construction, and kind
     * 19 uses it as the lock object.
     */
    public Object extra;
    /**
     * Mutable slot that methods fill lazily or reset: the cached Cipher, the font TypedValue, the
     * started job and the owner thread's value for kind 19.
     */
    public Object aux;

    public static TaggedHolder instance;
    // The thread that owns the plain slot of a kind 19 holder.
    static final long MAIN_THREAD_ID = android.os.Looper.getMainLooper().getThread().getId();

    /**
     * Walks the node chain from the last node back to the first and prepends one segment per run.
     * Example: chain NUMERIC size 4, BYTE size 2, BYTE size 3 with equal strides; the last BYTE
     * adds 3, the next BYTE adds 2 and sees a NUMERIC parent, so it emits BYTE length 5; NUMERIC
     * then emits length 4; the result is [NUMERIC 4, BYTE 5].
     */
    public TaggedHolder(QrCodeBuilder encoder, VersionInfo version, BitSizeNode solution) {
        this.kind = 5;
        this.aux = encoder;
        ArrayList<QrSegmentNode> nodes = new ArrayList<>();
        this.payload = nodes;

        // walk the chain backwards, emitting one node per run of the same mode
        int length = 0;
        boolean containsEci = false;
        BitSizeNode current = solution;
        while (current != null) {
            int charsetIndex = current.stride;
            length += current.size;
            BitSizeNode previous = current.parent;
            EncodingMode mode = current.type;
            // An ECI is needed when a leading BYTE node has a nonzero charset index, or when the
            // charset index differs from the previous node's.
            boolean needsEci = mode == EncodingMode.BYTE && previous == null && charsetIndex != 0
                    || previous != null && charsetIndex != previous.stride;
            if (needsEci) {
                containsEci = true;
            }
            // A charset change closes the run even if the mode stays the same, so the two parts
            // get separate segments.
            if (previous == null || previous.type != mode || needsEci) {
                // The segment carries the offset of the earliest node in its run, because current
                // is the run's first node when the run is emitted.
                nodes.add(0, new QrSegmentNode(this, mode, current.offset, charsetIndex, length));
                length = 0;
            }
            // Added at index 0 after the segment, so the ECI ends up directly in front of the
            // segment it switches.
            if (needsEci) {
                nodes.add(0, new QrSegmentNode(this, EncodingMode.ECI, current.offset, current.stride, 0));
            }
            current = previous;
        }

        // With the flag set, nodes.get(0) throws IndexOutOfBoundsException if the list is empty,
        // so a null solution is only valid when the flag is off.
        boolean gs1 = encoder.flag;
        ErrorCorrectionLevel level = (ErrorCorrectionLevel) encoder.store;
        if (gs1) {
            QrSegmentNode first = nodes.get(0);
            // If some later segment switched charset but the list does not start with one, an ECI
            // with index 0 is prepended first.
            if (first != null && first.a != EncodingMode.ECI && containsEci) {
                nodes.add(0, new QrSegmentNode(this, EncodingMode.ECI, 0, 0, 0));
            }
            QrSegmentNode head = nodes.get(0);
            // FNC1 goes after a leading ECI, or at the front if there is none.
            nodes.add(head.a == EncodingMode.ECI ? 1 : 0, new QrSegmentNode(this, EncodingMode.FNC1_FIRST_POSITION, 0, 0, 0));
        }

        // pick the smallest version in the same size class that still fits
        int number = version.number;
        int lowest = 1;
        int highest = 26;
        // The ranges are 1-9, 10-26 and 27-40; version 12, for example, gives sizeClass 1, so the
        // search runs over 10..26.
        int sizeClass = (number <= 9 ? 1 : number <= 26 ? 2 : 3) - 1;
        if (sizeClass == 0) {
            highest = 9;
        } else if (sizeClass == 1) {
            lowest = 10;
        } else {
            lowest = 27;
            highest = 40;
        }
        // Computed once with the incoming version, which is enough because QR keeps character
        // count widths the same within each of these ranges.
        int bits = getSize(version);
        // Grows until the bits fit or the class ceiling is reached, so an oversized payload still
        // ends at the ceiling. Example: start 12, fits first at 14, so number becomes 14; 13 does
        // not fit, so the downward loop leaves it at 14.
        while (number < highest && !VersionInfo.willFit(bits, VersionInfo.forNumber(number), level)) {
            number++;
        }
        // Shrinks while the next smaller version in the class still fits, so a start that is too
        // large drops to the smallest fitting version.
        while (number > lowest && VersionInfo.willFit(bits, VersionInfo.forNumber(number - 1), level)) {
            number--;
        }
        this.extra = VersionInfo.forNumber(number);
    }

    /**
     * Kinds 17, 19 and 22 get their own container; any other kind gets an empty OpenHashMap, which
     * removeListener expects for kind 14.
     */
    public TaggedHolder(int kind) {
        this.kind = kind;
        switch (this.kind) {
            case 17:
                payload = new ConcurrentLinkedQueue<>();
                break;
            case 19:
                payload = new AtomicReference<>(ThreadMap.EMPTY);
                // This plain object is the monitor setValue locks on; aux stays null until the
                // owner thread writes.
                extra = new Object();
                break;
            case 22:
                payload = new ObjectArrayList(8);
                break;
            default:
                long[] jArr = HashTables.EMPTY_GROUP;
                payload = new OpenHashMap();
                break;
        }
    }

    public TaggedHolder(Runnable runnable) {
        this.kind = 3;
        extra = new CopyOnWriteArrayList<>();
        aux = new HashMap<>();
        payload = runnable;
    }

    public TaggedHolder(Object payload, Object extra, Object aux, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
        this.aux = aux;
    }

    /**
     * Used by obtainStyledAttributes with kind 23, where obj is the TypedArray that the attribute
     * getters and recycle2 read from extra.
     */
    public TaggedHolder(Context context, Object obj, int i) {
        this.kind = i;
        this.payload = context;
        this.extra = obj;
    }

    /**
     * Two responders receive every key event in handleEvent; the HashSet tracks events this holder
     * sent back through the view, so they can be recognised when they return.
     */
    public TaggedHolder(FlutterView flutterView) {
        this.kind = 0;
        extra = new HashSet<>();
        aux = flutterView;
        payload = new KeyEventHandler[] {
                new KeyEmbedderResponder(flutterView.getBinaryMessenger()),
                new KeyChannelResponder(new KeyboardChannel(flutterView.getBinaryMessenger(), 11))
        };

        // Stores this holder in field o of a second channel object built on the same messenger.
        new KeyboardChannel(flutterView.getBinaryMessenger(), 12).o = this;
    }

    public TaggedHolder(EventQuery requestEnvelope, PayloadEncoding ib2Var, UptimeClock zl6Var, b67 b67Var) {
        this.kind = 26;
        payload = requestEnvelope;
        extra = ib2Var;
        aux = b67Var;
    }

    /**
     * The map keeps the last layout per activity with weak keys, so an entry can go once its
     * activity is collected; the lock guards that map.
     */
    public TaggedHolder(RecordBuilderHolder recordBuilderHolder) {
        this.kind = 18;
        payload = recordBuilderHolder;
        extra = new ReentrantLock();
        aux = new WeakHashMap<>();
    }

    /**
     * The flow is seeded with the source's value at construction time, and aux wraps that same
     * flow.
     */
    public TaggedHolder(StateSource stateSource) {
        this.kind = 8;
        payload = stateSource;
        StateFlowImpl ch6Var = new StateFlowImpl(stateSource.getValue());
        extra = ch6Var;
        aux = new SettableStateFlow(ch6Var);
    }

    /**
     * Collects one source per form field; the combined or fallback source is then mapped through
     * FormValueMapper into the flow stored in aux.
     */
    public TaggedHolder(mt5 mt5Var, List list) {
        this.kind = 16;
        EmptyReadOnlyList cj1Var = EmptyReadOnlyList.o;
        payload = mt5Var;
        extra = cj1Var;
        ArrayList arrayList = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            arrayList.add(((FormFieldOutput) iterator.next()).f());
        }

        LatestValueSource pl2Var;
        if (arrayList.isEmpty()) {
            // fall back to the first non-null entry, if any
            Iterator candidates = CollectionUtils.u1(EmptyList.n, (EmptyReadOnlyList) extra).iterator();
            gh2 first = null;
            while (candidates.hasNext()) {
                gh2 candidate = (gh2) candidates.next();
                if (candidate != null) {
                    first = candidate;
                    break;
                }
            }

            pl2Var = StreamReader.w(first);
        } else {
            // With at least one field, all sources are combined into one CombinedValueSource,
            // which is given this holder.
            LatestValueSource[] pl2VarArr = (LatestValueSource[]) CollectionUtils.z1(arrayList).toArray(new LatestValueSource[0]);
            pl2Var = new CombinedValueSource(5, pl2VarArr, this);
        }

        FormValueMapper cd0Var = new FormValueMapper(arrayList, this, 2);
        aux = new MappedStateFlow(pl2Var, cd0Var);
    }

    public TaggedHolder(String str, xi1 xi1Var, x41 x41Var) {
        this.kind = 21;
        // Calling getClass on each argument throws NullPointerException on null, so a bad argument
        // fails here and not at first use.
        str.getClass();
        xi1Var.getClass();
        x41Var.getClass();
        payload = str;
        extra = xi1Var;
        aux = x41Var;
    }

    /**
     * Seven arguments are null-checked, but only the first and the two callbacks are kept.
     */
    public TaggedHolder(h75 h75Var, MappedStateFlow an2Var, MappedStateFlow an2Var2, CurrentValueFlow ah6Var, SettableStateFlow no5Var, CurrentValueFlow ah6Var2, StateFlowImpl ch6Var, ActionCallback p, ActionCallback q) {
        this.kind = 10;
        h75Var.getClass();
        an2Var.getClass();
        an2Var2.getClass();
        ah6Var.getClass();
        no5Var.getClass();
        ah6Var2.getClass();
        ch6Var.getClass();

        payload = h75Var;
        extra = p;
        aux = q;
    }

    public TaggedHolder(Context context, LocationManager locationManager) {
        this.kind = 28;
        aux = new TwilightState();
        payload = context;
        extra = locationManager;
    }

    /**
     * aux snapshots the state's value now, and hasChanged compares against it later; parent may be
     * null at the end of a chain.
     */
    public TaggedHolder(ReadableState state, TaggedHolder parent) {
        this.kind = 29;
        payload = state;
        extra = parent;
        aux = state.getValue();
    }

    /**
     * Kind 20 builds payment dependencies from the stored publishable key; any other kind keeps
     * the context plus a memoizing supplier created from this holder.
     */
    public TaggedHolder(Context context, int i) {
        PaymentContextHolder ik2Var;
        switch (i) {
            case 20:
                this.kind = i;
                PublishableKeyConfig ox4Var = PublishableKeyConfig.instance;
                if (ox4Var == null) {
                    KeyPreferences nx4Var = new KeyPreferences(context);
                    PublishableKeyConfig ox4Var2 = null;
                    String string = nx4Var.prefs.getString("key_publishable_key", null);
                    if (string != null) {
                        // The account id may be absent and is passed on as null.
                        String string2 = nx4Var.prefs.getString("key_account_id", null);
                        ox4Var2 = new PublishableKeyConfig(string, string2);
                    }

                    ox4Var = ox4Var2;
                    // Without a stored publishable key, construction fails after reporting the
                    // init error.
                    if (ox4Var == null) {
                        Assertions.l("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                        throw null;
                    }

                    PublishableKeyConfig.instance = ox4Var;
                }

                ik2Var = new PaymentContextHolder(context, 3);
                Object f = PaymentRepositorySettings.f;
                String publishableKey = ox4Var.publishableKey;
                String accountId = ox4Var.accountId;
                ApiRequestOptions gn2Var = new ApiRequestOptions(publishableKey, accountId);
                EmptyList va2Var = EmptyList.n;
                PaymentRepositorySettings py2Var = new PaymentRepositorySettings(gn2Var, false, va2Var);
                Container container = new Container(23, ox4Var);
                Context applicationContext = context.getApplicationContext();
                applicationContext.getClass();
                ProvidedValueContainer bc3Var = ProvidedValueContainer.a(new ContainerValueSupplier(container, 1));
                SwitchProvider switchProvider = new SwitchProvider(bc3Var, 8);
                ExecutionContext a44Var = EmptyContext.c0;
                ExecutorDispatcher op1Var = SharedDispatchers.a;
                JsonConfiguration mk1Var = JsonConfiguration.p;
                mk1Var.getClass();
                ModelFactory modelFactory = new ModelFactory(a44Var, mk1Var);
                Object h = Builder.h;
                EmptySet ab2Var = EmptySet.n;
                Builder optional = new Builder(applicationContext, ab2Var, switchProvider);
                PaymentComponentDependencies gp5Var = new PaymentComponentDependencies(modelFactory, optional);
                this.payload = ik2Var;
                this.extra = py2Var;
                this.aux = gp5Var;
                return;
            default:
                this.kind = i;
                ExecutorDispatcher op1Var2 = SharedDispatchers.a;
                JsonConfiguration mk1Var2 = JsonConfiguration.p;
                this.payload = context;
                this.extra = mk1Var2;
                HolderContextSupplier pp4Var = new HolderContextSupplier(12, this);
                this.aux = new MemoizingSupplier(pp4Var);
                return;
        }
    }

    /**
     * The byte array becomes the AES key; the Cipher itself is created lazily from the payload
     * factory on the first encrypt or decrypt.
     */
    public TaggedHolder(byte[] bArr) {
        this.kind = 13;
        AesGcmCipherFactory th5Var = new AesGcmCipherFactory(10);
        payload = th5Var;
        extra = new SecretKeySpec(bArr, "AES");
    }

    public TaggedHolder(bq5 bq5Var) {
        this.kind = 7;

        this.payload = new PendingConnectionQueue(0);
        EventServiceProvider cm6Var = new EventServiceProvider(1);
        extra = cm6Var;
        tl2 tl2Var = new tl2(12, this, bq5Var);
        aux = tl2Var;
    }

    /**
     * aux is a fixed 16384-byte staging buffer that writeFrames fills; it caps how many bytes one
     * batch can hold.
     */
    public TaggedHolder(OutputStream outputStream, WriteDeadline writeDeadline) {
        this.kind = 24;
        outputStream.getClass();
        writeDeadline.getClass();
        payload = outputStream;
        extra = writeDeadline;
        aux = new byte[16384];
    }

    /**
     * Returns a kind 23 holder over a TypedArray that must be released with recycle2 once the
     * getters are done.
     */
    public static TaggedHolder obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr) {
        return new TaggedHolder(context, context.obtainStyledAttributes(set, attrs, defStyleAttr, 0), 23);
    }

    /**
     * The main thread (MAIN_THREAD_ID) writes the plain field without locking. Other threads go
     * through the map under the lock on extra.
     */
    public void setValue(Object obj) {
        // The main thread skips the lock entirely; other threads either overwrite their existing
        // map slot or publish a map containing the new entry through the AtomicReference, and get
        // reads that reference without locking.
        long i = Thread.currentThread().getId();
        if (i == MAIN_THREAD_ID) {
            this.aux = obj;
            return;
        }
        synchronized (this.extra) {
            ThreadMap o27Var = (ThreadMap) ((AtomicReference) this.payload).get();
            int a = o27Var.a(i);
            if (a >= 0) {
                o27Var.c[a] = obj;
            } else {
                ((AtomicReference) this.payload).set(o27Var.b(i, obj));
            }
        }
    }

    /**
     * payload holds the URL string, str is the body and str2 the Content-Type; any non-2xx status
     * throws HttpException, while a failed body read gives an empty body.
     */
    public static final HttpResponse post(TaggedHolder taggedHolder, String str, String str2) throws IOException {
        String str3 = (String) taggedHolder.payload;
        str3.getClass();
        URL url = new URL(str3);
        URLConnection openConnection = url.openConnection();
        openConnection.getClass();
        HttpURLConnection httpURLConnection = (HttpURLConnection) openConnection;
        httpURLConnection.setRequestMethod("POST");
        httpURLConnection.setDoOutput(true);
        httpURLConnection.setRequestProperty("Content-Type", str2);
        // The length is counted in UTF-8 bytes, not characters: "é" has length 1 but sends 2
        // bytes.
        httpURLConnection.setRequestProperty("Content-Length", String.valueOf(str.getBytes(StandardCharsets.UTF_8).length));
        OutputStream outputStream = httpURLConnection.getOutputStream();

        try {
            outputStream.getClass();
            Charset cs = StandardCharsets.UTF_8;
            cs.getClass();
            OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream, cs);

            try {
                outputStreamWriter.write(str);
                outputStreamWriter.flush();
            } catch (Throwable th) {
                // closeFinally closes the writer with the original failure as context, and the
                // rethrow then makes the outer catch close the raw stream as well.
                CloseableKt.closeFinally(outputStreamWriter, th);
                throw th;
            }

            outputStreamWriter.close();
        } catch (Throwable th) {
            CloseableKt.closeFinally(outputStream, th);
            throw th;
        }

        outputStream.close();
        // getOutputStream has already opened the connection, and connect is ignored on an open
        // connection, so this call adds nothing to the exchange.
        httpURLConnection.connect();

        int responseCode = httpURLConnection.getResponseCode();

        // Only 200 through 299 pass; for example a 304 or 404 throws, naming the URL and the code.
        if (!(200 <= responseCode && responseCode < 300)) {
            String message = "Unsuccessful response code from " + str3 + ": " + responseCode;
            throw new HttpException(message, (Throwable) null);
        }

        InputStream inputStream = httpURLConnection.getInputStream();
        inputStream.getClass();

        Object obj;
        try {
            Charset cs1 = Charsets.a;
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, cs1);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);

            try {
                obj = StreamReader.v(bufferedReader);
            } catch (Throwable th) {
                CloseableKt.closeFinally(bufferedReader, th);
                throw th;
            }

            bufferedReader.close();
        } catch (Throwable th) {
            // a body that cannot be read is reported as empty
            obj = new FailureResult(th);
        }

        // A failed read leaves a FailureResult, which becomes an empty body instead of an
        // exception.
        String body = (String) (!(obj instanceof FailureResult) ? obj : null);
        body = body == null ? "" : body;
        // May be null when the server sends no Content-Type.
        String contentType = httpURLConnection.getContentType();

        return new HttpResponse(body, contentType);
    }

    /**
     * Emits the loading indicator tagged "embedded_sheet_loading" unless the composer reports it
     * can skip, and in every case registers a recompose callback that calls back into this holder
     * with the same changed flags.
     */
    @Override
    public void content(int changed, AbstractComposer composer) {
        composer.Y(783943577);
        int flag = changed & 1;
        if (composer.O(flag, flag != 0)) {
            LoadingIndicatorComposable.a(TestTagModifier.C(EmptyModifier.a, "embedded_sheet_loading"), composer, 6, 0);
        } else {
            composer.R();
        }
        RecomposeScopeImpl scope = composer.r();
        if (scope != null) {
            scope.d = new TaggedHolderRecompose(changed, 1, this);
        }
    }

    @Override
    public void onDismiss() {
        EmbeddedSheetState state = (EmbeddedSheetState) this.extra;
        // Finishes the activity in payload with a result built from the sheet state's u and v and
        // close reason n.
        EmbeddedSheetFinisher.o((EmbeddedSheetActivity) payload, new EmbeddedSheetResult(state.u, state.v, EmbeddedSheetCloseReason.n));
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public void start() {
        // The job is launched on the activity's c() scope and kept in aux so cancel can reach it.
        aux = ThreadJobLauncher.J(((EmbeddedSheetActivity) payload).c(), null, new EmbeddedSheetSelectionWatcher(27, this), 3);
    }

    @Override
    public void cancel() {
        // Does nothing until start has stored a job.
        ThreadJob job = (ThreadJob) this.aux;
        if (job != null) {
            job.e();
        }
    }

    /**
     * A registry entry (kind 14) unregisters its supplier; any other holder cancels its job.
     */
    @Override
    public void dispose() {
        if (kind == 14) {
            removeListener();
        } else {
            cancel();
        }
    }

    /**
     * Throws ValueEncodingException when no encoder is registered for MetricsRecord.
     */
    public void encode(MetricsRecord value, ByteArrayOutputStream stream) throws IOException {
        // payload holds the per-type encoders, extra the second map and aux the fallback encoder;
        // all three go into a fresh context on every call.
        HashMap encoders = (HashMap) this.payload;
        StreamEncodingContext context = new StreamEncodingContext(stream, encoders, (HashMap) extra, (ObjectFieldEncoder) aux);
        ContextEncoder encoder = (ObjectFieldEncoder) encoders.get(MetricsRecord.class);
        if (encoder == null) {
            throw new ValueEncodingException("No encoder for " + MetricsRecord.class);
        }
        encoder.a(value, context);
    }

    @Override
    public Object get() {
        switch (kind) {
            case 15: {
                Context context = (Context) ((DependencyProvider) payload).get();
                TransportTimeKeeper lw5Var = (TransportTimeKeeper) ((DependencyProvider) extra).get();
                EventStoreLimits pwVar = (EventStoreLimits) ((StoreLimitsProvider) this.aux).get();
                // Builds a new store on each call and fetches each dependency from its provider
                // again.
                return new BoundedEventStore(context, lw5Var, pwVar);
            }
            case 19: {
                // the owning thread reads the plain field, others go through the map
                long threadId = Thread.currentThread().getId();
                if (threadId == MAIN_THREAD_ID) {
                    return this.aux;
                }
                ThreadMap o27Var = (ThreadMap) ((AtomicReference) payload).get();
                int index = o27Var.a(threadId);
                return index >= 0 ? o27Var.c[index] : null;
            }
            default: {
                // Also creates a new logger with fresh clock instances on each call.
                WallClock im6Var = new WallClock(13);
                UptimeClock zl6Var = new UptimeClock(0);
                EventService pp1Var = (EventService) ((EventServiceProvider) payload).get();
                BillingLoggerSettings yf1Var = (BillingLoggerSettings) ((DependencyProvider) extra).get();
                LoggerTriggerSource fd7Var = (LoggerTriggerSource) ((LoggerTriggerSource) this.aux).get();
                return new b67(im6Var, zl6Var, pp1Var, yf1Var, fd7Var);
            }
        }
    }

    /**
     * A resource reference goes through ContextCompat so theme-dependent colors resolve against
     * the context; an inline color literal has no resource id (0) and is read straight from the
     * TypedArray.
     */
    public ColorStateList getColorStateList(int index) {
        TypedArray typedArray = (TypedArray) this.extra;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                ColorStateList colorStateList = ContextCompat.getColorStateList((Context) payload, resourceId);
                if (colorStateList != null) {
                    return colorStateList;
                }
            }
        }
        return typedArray.getColorStateList(index);
    }

    public Drawable getDrawable(int index) {
        TypedArray typedArray = (TypedArray) this.extra;
        if (typedArray.hasValue(index)) {
            int resourceId = typedArray.getResourceId(index, 0);
            if (resourceId != 0) {
                // Returns the result of AppCompatResources directly, even when it is null, without
                // falling back to the TypedArray.
                return AppCompatResources.getDrawable((Context) payload, resourceId);
            }
        }
        return typedArray.getDrawable(index);
    }

    /**
     * Unlike getDrawable, returns null when the attribute is missing or is not a resource
     * reference.
     */
    public Drawable getDrawableIfKnown(int index) {
        if (((TypedArray) extra).hasValue(index)) {
            int resourceId = ((TypedArray) extra).getResourceId(index, 0);
            if (resourceId != 0) {
                AppCompatDrawableManager manager = AppCompatDrawableManager.a();
                Context context = (Context) this.payload;
                Drawable drawable;
                // The lookup runs while holding the shared manager's monitor.
                synchronized (manager) {
                    drawable = manager.a.e(context, resourceId, true);
                }
                return drawable;
            }
        }
        return null;
    }

    public Typeface getFont(int index, int style, ResourcesCompat.FontCallback callback) {
        int resourceId = ((TypedArray) extra).getResourceId(index, 0);
        if (resourceId != 0) {
            // One TypedValue is created lazily and reused across font lookups on this holder.
            if (this.aux == null) {
                this.aux = new TypedValue();
            }
            Context context = (Context) this.payload;
            TypedValue typedValue = (TypedValue) this.aux;
            // A restricted context yields null instead of a font.
            if (!context.isRestricted()) {
                return ResourcesCompat.getFont(context, resourceId, typedValue, style, callback);
            }
        }
        return null;
    }

    /**
     * Adds up the encoded bit length of every segment in payload for the given version.
     */
    public int getSize(VersionInfo version) {
        ArrayList nodes = (ArrayList) this.payload;
        int count = nodes.size();
        int total = 0;
        int index = 0;
        while (index < count) {
            QrSegmentNode node = (QrSegmentNode) nodes.get(index);
            index++;
            int characterLength = node.d;
            EncodingMode mode = node.a;
            int countBits = mode.countBits(version);
            // mode indicator plus character count bits
            int bits = countBits + 4;
            // Worked numbers: ordinal 1 with 7 characters gives 2 full triples at 10 bits plus 4
            // for the leftover, 24 bits; ordinal 2 with 5 characters gives 2 pairs at 11 plus 6,
            // 28 bits; ordinal 6 costs 13 bits per character.
            switch (mode.ordinal()) {
                case 1: {
                    int remainder = characterLength % 3;
                    bits += characterLength / 3 * 10 + (remainder == 1 ? 4 : remainder == 2 ? 7 : 0);
                    break;
                }
                case 2: {
                    bits += characterLength / 2 * 11 + (characterLength % 2 == 1 ? 6 : 0);
                    break;
                }
                case 4: {
                    bits += node.a() * 8;
                    break;
                }
                case 5: {
                    // Replaces the header: this case costs the count bits plus a flat 12, not the
                    // count bits plus 4 plus data.
                    bits = countBits + 12;
                    break;
                }
                case 6: {
                    bits += characterLength * 13;
                    break;
                }
                default:
                    break;
            }
            total += bits;
        }
        return total;
    }

    public boolean handleEvent(KeyEvent event) {
        KeyEventHandler[] handlers = (KeyEventHandler[]) this.payload;
        // events we redispatched ourselves are let through
        if (((HashSet) this.extra).remove(event)) {
            return false;
        }
        // Returns true as soon as the handlers have been given the event; whether it ends up
        // redispatched is decided later through the per-event callbacks.
        if (handlers.length > 0) {
            PerEventCallbackBuilder callbackBuilder = new PerEventCallbackBuilder(this, event);
            for (KeyEventHandler handler : handlers) {
                KeyEventContext callback = new KeyEventContext(callbackBuilder);
                handler.onKeyEvent(event, callback);
            }
            return true;
        }
        // With no handlers the event goes straight back through the view, and true is still
        // returned.
        redispatch(event);
        return true;
    }

    public void invokeMethod(String method, Object arguments, MethodResult callback) {
        ((NoOpStrategy) this.payload).g((String) extra, ((MessageDecoder) aux).encodeMethodCall(new IconSource(3, method, arguments)), callback == null ? null : new IncomingResultHandler(1, this, callback));
    }

    public boolean hasChanged() {
        // Compares by identity, so a new but equal value counts as changed; if the own value is
        // unchanged, the answer comes from the parent chain, recursing until a parent reports a
        // change or the chain ends.
        if (((ReadableState) payload).getValue() == aux) {
            TaggedHolder parent = (TaggedHolder) this.extra;
            if (parent == null || !parent.hasChanged()) {
                return false;
            }
        }
        return true;
    }

    public void redispatch(KeyEvent event) {
        HashSet redispatched = (HashSet) this.extra;
        FlutterView view = (FlutterView) this.aux;
        if (view != null) {
            io.flutter.plugin.editing.TextInputPlugin textInput = view.textInputPlugin;
            boolean handled = false;
            // Local handling applies only while the input method accepts text and a connection
            // exists, and only to key-down events; key-up events always go to the redispatch path.
            if (textInput.inputMethodManager.isAcceptingText()) {
                InputConnectionAdaptor connection = textInput.lastInputConnection;
                if (connection != null) {
                    SpannableStringBuilder editable = connection.editable;
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_LEFT) {
                            handled = connection.handleHorizontalMovement(true, event.isShiftPressed());
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_RIGHT) {
                            handled = connection.handleHorizontalMovement(false, event.isShiftPressed());
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP) {
                            handled = connection.handleVerticalMovement(true, event.isShiftPressed());
                        } else if (event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN) {
                            handled = connection.handleVerticalMovement(false, event.isShiftPressed());
                        } else {
                            EditorInfo editorInfo;
                            // Enter on a single-line field performs the editor's action; on a
                            // multi-line field it falls through to the character branch below.
                            if ((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_NUMPAD_ENTER)
                                    && ((editorInfo = connection.editorInfo).inputType & InputType.TYPE_TEXT_FLAG_MULTI_LINE) == 0) {
                                connection.performEditorAction(editorInfo.imeOptions & EditorInfo.IME_MASK_ACTION);
                                handled = true;
                            } else {
                                int selectionStart = Selection.getSelectionStart(editable);
                                int selectionEnd = Selection.getSelectionEnd(editable);
                                int unicodeChar = event.getUnicodeChar();
                                // Example: selection 5..2 gives min 2 and max 5, so characters 2-4
                                // are deleted, the typed character is inserted at 2 and the cursor
                                // is set to 3. A key with no Unicode character, or no selection,
                                // is not handled here.
                                if (selectionStart >= 0 && selectionEnd >= 0 && unicodeChar != 0) {
                                    int min = Math.min(selectionStart, selectionEnd);
                                    int max = Math.max(selectionStart, selectionEnd);
                                    connection.beginBatchEdit();
                                    if (min != max) {
                                        editable.delete(min, max);
                                    }
                                    editable.insert(min, String.valueOf((char) unicodeChar));
                                    int cursor = min + 1;
                                    connection.setSelection(cursor, cursor);
                                    connection.endBatchEdit();
                                    handled = true;
                                }
                            }
                        }
                    }
                }
            }
            if (!handled) {
                // The event is marked before dispatch so that handleEvent, on seeing it again,
                // removes the mark and returns false, letting the view handle it normally.
                redispatched.add(event);
                view.getRootView().dispatchKeyEvent(event);
                // If the mark is still there after dispatch, the event never came back through
                // handleEvent, which is what the warning reports.
                if (redispatched.remove(event)) {
                    Log.w("KeyboardManager", "A redispatched key event was consumed before reaching KeyboardManager");
                }
            }
        }
    }

    public void onLayoutChanged(Activity activity, WindowLayoutInfo info) {
        WeakHashMap lastInfo = (WeakHashMap) this.aux;
        activity.getClass();
        ReentrantLock lock = (ReentrantLock) this.extra;
        // The lock covers only the map check and update; listeners are called after it is
        // released.
        lock.lock();
        try {
            // On the first call for an activity the lookup gives null and equals fails, so the
            // layout is stored; an equal repeat returns early without notifying anyone.
            if (info.equals((WindowLayoutInfo) lastInfo.get(activity))) {
                return;
            }
            lastInfo.put(activity, info);
        } finally {
            lock.unlock();
        }
        Iterator iterator = ((WindowLayoutListeners) ((RecordBuilderHolder) payload).o).b.iterator();
        iterator.getClass();
        while (iterator.hasNext()) {
            WindowLayoutListener listener = (WindowLayoutListener) iterator.next();
            // Only listeners registered for this same activity are updated and called.
            if (!listener.a.equals(activity)) {
                continue;
            }
            listener.c = info;
            listener.b.accept(info);
        }
    }

    public byte[] decrypt(byte[] bytes) throws BadPaddingException {
        bytes.getClass();
        byte[] plaintext;
        try {
            Cipher cipher = (Cipher) this.aux;
            // The Cipher is cached in aux after first use; any failure clears it so the next call
            // starts with a fresh instance.
            if (cipher == null) {
                cipher = (Cipher) ((ActionCallback) this.payload).a();
                this.aux = cipher;
            }
            // the first 32 bytes are authenticated header, the nonce sits at offset 20
            cipher.init(Cipher.DECRYPT_MODE, (SecretKeySpec) extra, new GCMParameterSpec(128, bytes, 20, 12));
            cipher.updateAAD(bytes, 0, 32);
            // Input layout: 32 header bytes, then ciphertext followed by a 16-byte tag. A 100-byte
            // input passes 68 bytes here and returns 52 bytes of plaintext; input shorter than 32
            // bytes fails already when the GCM spec is built.
            plaintext = cipher.doFinal(bytes, 32, bytes.length - 32);
        } catch (Exception e) {
            this.aux = null;
            // Checked failures such as a tag mismatch come out undeclared through sneakyThrow, not
            // wrapped.
            throw sneakyThrow(e);
        }
        plaintext.getClass();
        return plaintext;
    }

    public void recycle2() {
        ((TypedArray) this.extra).recycle();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 5: {
                StringBuilder builder = new StringBuilder();
                ArrayList list = (ArrayList) payload;
                int count = list.size();
                QrSegmentNode previous = null;
                int index = 0;
                while (index < count) {
                    QrSegmentNode node = (QrSegmentNode) list.get(index);
                    index++;
                    // Puts commas only between segments, so an empty list gives an empty string.
                    if (previous != null) {
                        builder.append(",");
                    }
                    builder.append(node.toString());
                    previous = node;
                }
                return builder.toString();
            }
            case 6: {
                String mimeType = (String) this.aux;
                String action = (String) this.extra;
                // Only non-null parts appear; a holder with just a uri prints as
                // "NavDeepLinkRequest{ uri=... }".
                StringBuilder builder = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) payload;
                if (uri != null) {
                    builder.append(" uri=");
                    builder.append(String.valueOf(uri));
                }
                if (action != null) {
                    builder.append(" action=");
                    builder.append(action);
                }
                if (mimeType != null) {
                    builder.append(" mimetype=");
                    builder.append(mimeType);
                }
                return builder.append(" }").toString();
            }
            default:
                return super.toString();
        }
    }

    public int encrypt(byte[] plaintext, byte[] output) {
        plaintext.getClass();
        try {
            Cipher cipher = (Cipher) this.aux;
            if (cipher == null) {
                cipher = (Cipher) ((ActionCallback) this.payload).a();
                this.aux = cipher;
            }
            // The caller must write output[0..31] first, nonce included at 20..31, because those
            // bytes are read as both the IV and the additional authenticated data.
            cipher.init(Cipher.ENCRYPT_MODE, (SecretKeySpec) extra, new GCMParameterSpec(128, output, 20, 12));
            cipher.updateAAD(output, 0, 32);
            // Writes the ciphertext and tag from offset 32 and returns plaintext length plus 16; a
            // 50-byte plaintext returns 66 and needs an output of at least 98 bytes.
            return cipher.doFinal(plaintext, 0, plaintext.length, output, 32);
        } catch (Exception e) {
            this.aux = null;
            throw sneakyThrow(e);
        }
    }

    public void purchase(BillingLogEntry gwVar) {
        final EventSendListener listener = new EventSendListener(4);
        final b67 billingEventAnalyticsLogger = (b67) this.aux;
        final EventQuery envelope =  (EventQuery) this.payload;
        final PayloadEncoding triggerExtras = (PayloadEncoding) this.extra;
        final EventService legacyEventService = billingEventAnalyticsLogger.c;

        // The stored envelope is copied with its backend name and extras, but priority is forced
        // to DEFAULT.
        EventQuery.Builder priorityEnvelopeBuilder = EventQuery.builder();
        priorityEnvelopeBuilder.setBackendName(envelope.backendName);
        priorityEnvelopeBuilder.priority = EventPriority.DEFAULT;
        priorityEnvelopeBuilder.extras = envelope.extras;

        final EventQuery rw1 =  priorityEnvelopeBuilder.build();

        RecordBuilder eventBuilder = new RecordBuilder(2);

        eventBuilder.g = new HashMap<>();
        // Both timestamps come from the logger's a and b when the call is made, not when the event
        // is sent.
        eventBuilder.e = billingEventAnalyticsLogger.a.a();
        eventBuilder.f = billingEventAnalyticsLogger.b.a();
        eventBuilder.b = "PLAY_BILLING_LIBRARY";
        eventBuilder.d = new EncodedPayload(triggerExtras, gwVar.a.b());
        eventBuilder.c = null;

        final Event event = eventBuilder.c();
        // Sending runs on the service's executor, so purchase returns before the event is sent.
        legacyEventService.b.execute(() -> legacyEventService.send(rw1, event, listener));
    }

    public void setHandler(MethodHandlerRegistry handler) {
        String channelName = (String) this.extra;
        ((NoOpStrategy) payload).e(channelName, handler == null ? null : new IncomingMethodCallHandler(4, this, handler));
    }

    /**
     * The list is written back with set only while it still has entries.
     */
    public void removeListener() {
        OpenHashMap listeners = (OpenHashMap) this.payload;
        String key = (String) this.extra;
        // The list is removed first and put back only if callbacks remain, so removing the last
        // callback, for example from [cb], drops the key entirely; a missing key changes nothing.
        List list = (List) listeners.remove(key);
        if (list != null) {
            list.remove((ActionCallback) aux);
        }
        if (list != null && !list.isEmpty()) {
            listeners.set(key, list);
        }
    }

    public void writeFrames(List list) throws IOException {
        OutputStream outputStream = (OutputStream) this.payload;
        byte[] buffer = (byte[]) this.aux;
        WriteDeadline timeout = (WriteDeadline) this.extra;
        // Accepts 1 to 32 frames; anything else is reported through Assertions.h and nothing is
        // written.
        if (!list.isEmpty() && list.size() <= 32) {
            // every frame is prefixed with its length as two big-endian bytes
            int total = 0;
            for (byte[] frame : (List<byte[]>) list) {
                int length = frame.length;
                // Every frame is checked before writing starts: each must be 1..4096 bytes, and
                // all of them plus their prefixes must fit the 16384-byte buffer. Three frames of
                // 100 bytes give a total of 306.
                if (1 <= length && length < 4097 && frame.length + total + 2 <= buffer.length) {
                    total += frame.length + 2;
                    continue;
                }
                Assertions.h("Failed requirement.");
                return;
            }
            long deadline = timeout.beginWrite();
            try {
                Iterator iterator = list.iterator();
                int offset = 0;
                while (iterator.hasNext()) {
                    byte[] frame = (byte[]) iterator.next();
                    // Example: a 300-byte frame gets the prefix bytes 0x01 and 0x2C (256 + 44).
                    buffer[offset] = (byte) (frame.length >>> 8);
                    buffer[offset + 1] = (byte) frame.length;
                    System.arraycopy(frame, 0, buffer, offset + 2, frame.length);
                    offset += frame.length + 2;
                }
                outputStream.write(buffer, 0, total);
                outputStream.flush();
                // The deadline is cancelled in the finally block, so it is released even when the
                // write or flush throws.
                timeout.writeOrTimeout(deadline);
            } finally {
                timeout.cancelWrite(deadline);
            }
            return;
        }
        Assertions.h("Failed requirement.");
    }

    // rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes this cast unchecked, so any Throwable leaves without a declaration;
        // callers write throw sneakyThrow(e) so the compiler treats the path as ending.
        throw (T) thrown;
    }

    // Sends an event to the Dart side (the channel's invokeMethod).
    public void sendMessage(String method, Object arguments, MethodResult callback) {
        invokeMethod(method, arguments, callback);
    }
}
