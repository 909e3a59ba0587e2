/*
 * Packs several unrelated helpers into one class: the constructor picks the role, records it in
 * kind, and gives the generic fields data, state, store and flag their meaning. The ModuleGrid
 * constructor backs a QR reader: readFormatInfo and readVersion sample bits through appendBit and
 * cache their results in store and state, and applyMask then uses the cached format info. The
 * string-and-charset constructor backs a minimal-size segment encoder, where encode builds a
 * lattice of BitSizeNode paths through expandFrom and addEdge. Other constructors back a
 * disk-cache editor, intent JSON parsers, a run-state guard around a service and a lock, and a
 * bounded lifecycle event history. Methods cast the fields to their own expected types, so each
 * works only on an instance built by the matching constructor.
 */
package unnamed;

import com.google.zxing.FormatException;
import com.google.zxing.WriterException;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.stripe.android.model.StripeIntent;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.nio.charset.CharsetEncoder;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReentrantLock;

import kotlin.jvm.functions.Function1;

import net.zenleria.safeconnector.DualPathVpnService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class QrCodeBuilder implements ModelJsonParser {
   /**
    * Role chosen by the constructor; parse reads it to pick intent parsing for 1 and deferred
    * parsing for any other value.
    */
   public final int kind;
   /**
    * Role payload: the cache entry, the QR grid, the encoder input string, the account string, or
    * the object whose monitor guards the run state or the event history.
    */
   public final Object data;
   /**
    * Role-specific: the cached version for the QR reader, the per-value written flags for a cache
    * editor, the encoder set, the request options, the lock, or the loaded event history.
    */
   public Object state;
   /**
    * Role-specific: the cached format info, the owning DiskCache, the error-correction level, the
    * timestamp supplier, the run state, or the deque of recent events.
    */
   public Object store;
   /**
    * Role-specific: transposed grid reads in appendBit, the live-mode flag for the parsers,
    * forceNoBOM for the encoder, or whether persisted history has been loaded.
    */
   public boolean flag;

   /**
    * Kind 5 starts an empty history with flag false, so loadHistory reads storage once; any other
    * kind gets two empty ArrayLists and flag true.
    */
   public QrCodeBuilder(int kind) {
      this.kind = kind;
      switch (kind) {
         case 5:
            this.data = new Object();
            this.state = EmptyCollection.INSTANCE;
            this.store = new ArrayDeque<>();
            return;
         default:
            this.data = new Object();
            this.state = new ArrayList<>();
            this.store = new ArrayList<>();
            this.flag = true;
            return;
      }
   }

   /**
    * Opens a writer for value index i of the entry being edited; the body runs under the DiskCache
    * monitor, so editor ownership cannot change mid-call.
    */
   public OutputStream newOutputStream(int i) {
      synchronized (this.store) {
         CacheEntry entry = (CacheEntry) this.data;
         // Only the editor currently registered on the entry may write; a stale or finished editor
         // gets an IllegalStateException.
         if (entry.currentEditor != this) {
            throw new IllegalStateException();
         } else {
            // For an entry never published, index i is marked as written; the flag array exists
            // only in that case (see the DiskCache constructor).
            if (!entry.readable) {
               ((boolean[]) this.state)[i] = true;
            }

            File file = entry.dirtyFile(i);

            FileOutputStream stream;
            try {
               // A missing directory makes the first open fail, so the cache directory is
               // recreated and the open retried once.
               stream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
               ((DiskCache) this.store).directory.mkdirs();

               try {
                  stream = new FileOutputStream(file);
               } catch (FileNotFoundException e1) {
                  // If the retry also fails, writes go to DiskCache.NULL_OUTPUT_STREAM and are
                  // discarded instead of throwing.
                  return DiskCache.NULL_OUTPUT_STREAM;
               }
            }

            return (OutputStream) (new SafeOutputStream(this, stream));
         }
      }
   }

   /**
    * Stores node in the lattice cell for the position just after its characters (index + size) and
    * its charset slot, keeping only the cheapest path per mode; e.g. a size-3 node from index 2
    * lands in edges[5][offset].
    */
   public static void addEdge(BitSizeNode[][][] edges, int index, BitSizeNode node) {
      BitSizeNode[] modeSizes = edges[index + node.size][node.offset];
      int ai;
      // Mode ordinals 1, 2, 4 and 6 map to slots 2, 1, 3 and 0; any other mode is rejected through
      // Checks.fail.
      switch (node.type.ordinal()) {
         case 1:
            ai = 2;
            break;
         case 2:
            ai = 1;
            break;
         case 4:
            ai = 3;
            break;
         case 6:
            ai = 0;
            break;
         default:
            Checks.fail("Illegal mode " + node.type);
            return;
      }

      BitSizeNode castNode = modeSizes[ai];
      // A strictly cheaper node replaces the stored one; on equal bitSize the node already stored
      // stays.
      if (castNode == null || castNode.bitSize > node.bitSize) {
         modeSizes[ai] = node;
      }
   }

   /**
    * Tests one character against a mode by ordinal: 1 accepts '0' to '9', 2 needs an
    * alphanumericTable entry other than -1, 4 accepts anything, 6 defers to the kanji check, and
    * all others are false.
    */
   public static boolean isEncodable(EncodingMode mode, char c) {
      boolean bl;
      switch (mode.ordinal()) {
         case 1:
            bl = c >= '0' && c <= '9';
            break;
         case 2:
            // The c < '`' guard keeps the lookup inside the table; e.g. 'x' is rejected without
            // indexing.
            bl = (c < '`' ? VersionChecker.alphanumericTable[c] : -1) != -1;
            break;
         case 4:
            bl = true;
            break;
         case 6:
            bl = VersionChecker.isKanji(String.valueOf(c));
            break;
         default:
            bl = false;
      }

      return bl;
   }

   /**
    * Maps segCount 1, 2 or 3 (the version size class) to version 9, 26 or 40.
    */
   public static VersionInfo levelFor(int segCount) {
      // Counts outside 1 to 3 take the default as well: segCount 0 gives -1 and yields version 40,
      // as 3 does.
      switch (segCount - 1) {
         case 0:
            return VersionInfo.forNumber(9);
         case 1:
            return VersionInfo.forNumber(26);
         default:
            return VersionInfo.forNumber(40);
      }
   }

   /**
    * Ends this edit without committing, through completeEdit with success false.
    */
   public final void abort() {
      DiskCache.completeEdit((DiskCache) this.store, this, false);
   }

   /**
    * Adds every one-step continuation from position i, reached by path from (null at the start):
    * one-character byte nodes per usable charset, a one-character kanji node, and alphanumeric and
    * numeric nodes that greedily take up to 2 and 3 characters.
    */
   public void expandFrom(VersionInfo minVer, BitSizeNode[][][] edges, int i, BitSizeNode from) {
      String input = (String) this.data;
      CharsetEncoder[] encoders = ((EncoderSet) this.state).encoders;
      CharsetEncoder[] allEncoders = ((EncoderSet) this.state).encoders;
      int j0 = encoders.length;
      int j = 0;
      // When the priority charset can encode the character, the byte loop is narrowed to that one
      // charset (j to j0 spans one index); otherwise every charset is tried.
      if (((EncoderSet) this.state).priorityIndex >= 0) {
         char c = input.charAt(i);
         if (allEncoders[((EncoderSet) this.state).priorityIndex].canEncode("" + c)) {
            j0 = ((EncoderSet) this.state).priorityIndex + 1;
            j = ((EncoderSet) this.state).priorityIndex;
         }
      }

      int k;
      for (k = j; k < j0; k++) {
         char curChar = input.charAt(i);
         if (allEncoders[k].canEncode("" + curChar)) {
            BitSizeNode node = new BitSizeNode(this, EncodingMode.BYTE, i, k, 1, from, minVer);
            addEdge(edges, i, node);
         }
      }

      int k1 = input.length();
      char c = input.charAt(i);
      if (isEncodable(EncodingMode.KANJI, c)) {
         int size = 1;
         BitSizeNode kanjiNode = new BitSizeNode(this, EncodingMode.KANJI, i, 0, size, from, minVer);
         addEdge(edges, i, kanjiNode);
      }

      c = input.charAt(i);
      if (isEncodable(EncodingMode.ALPHANUMERIC, c)) {
         int size = 1;
         // Pairs two characters when the next one also qualifies, so an alphanumeric node consumes
         // at most 2.
         if (i + 1 < k1 && isEncodable(EncodingMode.ALPHANUMERIC, input.charAt(i + 1))) {
            size = 2;
         }

         BitSizeNode alphanumericNode = new BitSizeNode(this, EncodingMode.ALPHANUMERIC, i, 0, size, from, minVer);
         addEdge(edges, i, alphanumericNode);
      }

      c = input.charAt(i);
      if (isEncodable(EncodingMode.NUMERIC, c)) {
         int size = 1;
         // E.g. "1234" at i = 0 gives size 3, landing in edges[3]; the fourth digit is picked up
         // when position 3 is expanded.
         if (i + 1 < k1 && isEncodable(EncodingMode.NUMERIC, input.charAt(i + 1))) {
            size = 2;
            if (i + 2 < k1 && isEncodable(EncodingMode.NUMERIC, input.charAt(i + 2))) {
               size = 3;
            }
         }

         BitSizeNode numericNode = new BitSizeNode(this, EncodingMode.NUMERIC, i, 0, size, from, minVer);
         addEdge(edges, i, numericNode);
      }

   }

   /**
    * Shifts acc left one place and sets the new low bit to the module's value, so bits are
    * appended most significant first; e.g. acc 0b101 with a set module gives 0b1011. A true flag
    * swaps the coordinates, reading the grid mirrored across its diagonal.
    */
   public int appendBit(int row, int col, int acc) {
      boolean val_to_append;
      if (this.flag) {
         val_to_append = ((ModuleGrid) this.data).get(col, row);
      } else {
         val_to_append = ((ModuleGrid) this.data).get(row, col);
      }

      return val_to_append ? acc << 1 | 1 : acc << 1;
   }

   /**
    * Runs routine while holding the ReentrantLock in state, but only while store stays RUNNING;
    * returns true only if consumer received the result.
    */
   public final boolean runLockedIfRunning(Routine routine, ResultConsumer consumer, Function1 onError) {
      boolean success;
      synchronized (this.data) {
         // Cheap check before waiting on the lock; the run state is only read under the data
         // monitor.
         success = this.store == ServiceState.RUNNING;
      }

      if (!success) {
         return false;
      }

      ReentrantLock mutex = (ReentrantLock) this.state;
      while (true) {
         boolean acquired;
         try {
            // Bounded waits let the loop notice a stop between attempts instead of blocking on the
            // lock indefinitely.
            acquired = mutex.tryLock(100L, TimeUnit.MILLISECONDS);
         } catch (InterruptedException e) {
            // Restores the interrupt flag so callers can still see it, and gives up without
            // running routine.
            Thread.currentThread().interrupt();
            return false;
         }

         if (acquired) {
            try {
               synchronized (this.data) {
                  // Re-checked after acquiring, since the state may have changed while this thread
                  // waited.
                  success = this.store == ServiceState.RUNNING;
               }

               if (!success) {
                  return false;
               }

               // routine runs outside the data monitor, so it does not block state checks; only
               // the mutex is held.
               Object result = routine.run();
               boolean delivered = false;
               try {
                  synchronized (this.data) {
                     // Delivery happens under the monitor, so the state cannot leave RUNNING
                     // between this check and consume.
                     if (this.store == ServiceState.RUNNING) {
                        consumer.consume(result);
                        delivered = true;
                     }
                  }
               } finally {
                  // a result that was not handed to the consumer goes to onError
                  if (!delivered) {
                     onError.invoke(result);
                  }
               }

               return delivered;
            } finally {
               // Released on every path out of the acquired block, including exceptions from
               // routine, consumer or onError.
               mutex.unlock();
            }
         }

         // After a timed-out tryLock, retrying stops once the state is no longer RUNNING;
         // otherwise the loop waits again.
         synchronized (this.data) {
            success = this.store == ServiceState.RUNNING;
         }

         if (!success) {
            return false;
         }
      }
   }

   /**
    * Finds the cheapest segmentation by dynamic programming over edges[position][charset][mode
    * slot] and wraps the winning final node with minVer; the input must be non-empty, since
    * expandFrom reads charAt(0).
    */
   public final TaggedHolder encode(VersionInfo minVer) throws WriterException {
      String input = (String) this.data;
      int n = input.length();
      CharsetEncoder[] allEncoders = ((EncoderSet) this.state).encoders;
      // n + 1 rows, so row n holds paths that have consumed the whole input.
      BitSizeNode[][][] edges = new BitSizeNode[n + 1][allEncoders.length][4];
      expandFrom(minVer, edges, 0, null);

      int i;
      // Nodes only land at higher positions, so each row is complete when reached and rows can be
      // expanded in increasing order; row n is not expanded (i < n).
      for (i = 1; i <= n; i++) {
         for (int j = 0; j < allEncoders.length; j++) {
            for (int k = 0; k < 4; k++) {
               BitSizeNode node = edges[i][j][k];
               if (node != null && i < n) {
                  expandFrom(minVer, edges, i, node);
               }
            }
         }
      }

      int minNumBits = Integer.MAX_VALUE;
      int bestJ = -1;
      int bestK = -1;

      // Scans the final row for the smallest bitSize; on a tie the lowest charset index, then the
      // lowest slot, wins because of the strict <.
      for (i = 0; i < allEncoders.length; i++) {
         for (int k = 0; k < 4; k++) {
            BitSizeNode node = edges[n][i][k];
            if (node != null && node.bitSize < minNumBits) {
               minNumBits = node.bitSize;
               bestJ = i;
               bestK = k;
            }
         }
      }

      // No path reached the end, e.g. when some character is accepted by no charset and no other
      // mode.
      if (bestJ < 0) {
         throw new WriterException(Formatter.concat("Internal error: failed to encode \"", input, "\""));
      } else {
         return new TaggedHolder(this, minVer, edges[n][bestJ][bestK]);
      }
   }

   /**
    * Reads both 15-bit copies of the format information, decodes them and caches the result in
    * store; later calls return the cached value.
    */
   public FormatInfo readFormatInfo() {
      if (this.store != null) {
         return (FormatInfo) this.store;
      } else {
         int formatInfo1 = 0;

         // First copy: rows 0 to 5, 7 and 8 of column 8, then columns 7 and 5 down to 0 of row 8,
         // skipping index 6 both times; 6 + 3 + 6 = 15 bits.
         for (int bit = 0; bit < 6; bit++) {
            formatInfo1 = appendBit(bit, 8, formatInfo1);
         }

         formatInfo1 = appendBit(7, 8, formatInfo1);
         formatInfo1 = appendBit(8, 8, formatInfo1);
         formatInfo1 = appendBit(8, 7, formatInfo1);

         for (int info2 = 5; info2 >= 0; info2--) {
            formatInfo1 = appendBit(8, info2, formatInfo1);
         }

         int formatInfo2 = 0;
         int rawDim = ((ModuleGrid) this.data).dimension;

         // Second copy: row 8 from the last column back 7 modules, then column 8 over the last 8
         // rows, again 15 bits; e.g. with dimension 21, columns 20 to 14 and rows 13 to 20.
         int dimensionMinus7 = rawDim - 7;
         for (int j = rawDim - 1; j >= dimensionMinus7; j--) {
            formatInfo2 = appendBit(8, j, formatInfo2);
         }

         for (int i = rawDim - 8; i < rawDim; i++) {
            formatInfo2 = appendBit(i, 8, formatInfo2);
         }

         FormatInfo formatInfo = FormatInfo.decode(formatInfo1, formatInfo2);
         if (formatInfo != null) {
            this.store = formatInfo;
            return formatInfo;
         } else {
            // If neither copy decodes as read, both words are retried XORed with 0x5412.
            formatInfo = FormatInfo.decode(formatInfo1 ^ 0x5412, formatInfo2 ^ 0x5412);
            if (formatInfo != null) {
               this.store = formatInfo;
               return formatInfo;
            } else {
               // FormatException is checked, so it is thrown through sneakyThrow; the throw
               // keyword here only satisfies the compiler.
               throw sneakyThrow(FormatException.getFormatInstance());
            }
         }
      }
   }

   /**
    * Derives the version from the grid size and reads the version bits only for versions above 6;
    * versions decoded from bits are cached in state.
    */
   public VersionInfo readVersion() {
      if (this.state != null) {
         return (VersionInfo) this.state;
      } else {
         int dimension = ((ModuleGrid) this.data).dimension;
         // The size rule dimension = 4 * version + 17 gives e.g. 21 → 1 and 45 → 7; estimates of 6
         // or less are returned directly and not cached.
         int provisionalVersion = (dimension - 17) / 4;
         if (provisionalVersion <= 6) {
            return VersionInfo.forNumber(provisionalVersion);
         } else {
            // Reads an 18-bit block from rows dimension-9 to dimension-11 of columns 5 down to 0
            // (6 × 3 modules), appending each column's rows from bottom to top.
            int top = dimension - 11;
            int bottomLeftVersion = 0;

            int x;
            int provisionalVersion2;
            for (provisionalVersion2 = 5; provisionalVersion2 >= 0; provisionalVersion2--) {
               for (x = dimension - 9; x >= top; x--) {
                  bottomLeftVersion = this.appendBit(x, provisionalVersion2, bottomLeftVersion);
               }
            }

            VersionInfo theParsedVersion = VersionInfo.decode(bottomLeftVersion);
            // A decoded version is accepted only if its size matches the grid; otherwise the
            // transposed block near the top-right corner is tried.
            if (theParsedVersion != null && theParsedVersion.number * 4 + 17 == dimension) {
               this.state = theParsedVersion;
               return theParsedVersion;
            } else {
               int topRightVersion = 0;

               for (provisionalVersion2 = 5; provisionalVersion2 >= 0; provisionalVersion2--) {
                  for (x = dimension - 9; x >= top; x--) {
                     // Same traversal with row and column swapped, reading columns dimension-9 to
                     // dimension-11 of rows 5 down to 0.
                     topRightVersion = this.appendBit(provisionalVersion2, x, topRightVersion);
                  }
               }

               theParsedVersion = VersionInfo.decode(topRightVersion);
               if (theParsedVersion != null && theParsedVersion.number * 4 + 17 == dimension) {
                  this.state = theParsedVersion;
                  return theParsedVersion;
               } else {
                  throw sneakyThrow(FormatException.getFormatInstance());
               }
            }
         }
      }
   }

   /**
    * Joins the loaded history with the deque of recent events and keeps the newest 40; callers may
    * already hold the data monitor, which is reentrant.
    */
   public List snapshot() {
      synchronized (this.data) {
         return CollectionJoiner.takeLast(40, CollectionJoiner.plus((List) this.state, (ArrayDeque) this.store));
      }
   }

   /**
    * kind 1 (the PaymentMode constructor) yields a payment intent; any other kind, including the
    * SetupMode constructor's 2, yields a deferred intent.
    */
   @Override
   public final StripeIntentBase parse(JSONObject json) throws JSONException {
      switch (this.kind) {
         case 1:
            return this.parseIntent(json);
         default:
            return this.parseSource(json);
      }
   }

   /**
    * Builds a PaymentIntentSource from response JSON plus the PaymentMode in state: the type lists
    * come from the JSON, while amount, currency, capture method, future usage and payment method
    * id come from the options.
    */
   public PaymentIntentSource parseIntent(JSONObject json) throws JSONException {
      PaymentMode p0 = (PaymentMode) this.state;
      List allPaymentMethodTypes = JsonArrays.toStringList(json.optJSONArray("payment_method_types"));
      List unactivatedPaymentMethodTypes = JsonArrays.toStringList(json.optJSONArray("unactivated_payment_method_types"));
      Iterable iterable = unactivatedPaymentMethodTypes;
      Object destination = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));

      // Lowercasing with Locale.ROOT keeps the result independent of the device locale, e.g. the
      // Turkish dotless i.
      for (Object element0 : iterable) {
         String element = (String) element0;
         Locale rootLocale = Locale.ROOT;
         ((List<Object>) destination).add(element.toLowerCase(rootLocale));
      }

      List unactivatedPaymentMethodTypes1 = (List) destination;
      JSONArray fundingSourcesJson = json.optJSONArray("link_funding_sources");
      Iterable lst3;
      // A missing link_funding_sources array yields an empty list; a present one has each entry
      // read by index with getString.
      if (fundingSourcesJson != null) {
         IndexRange indices = PaymentUtils.until(0, fundingSourcesJson.length());
         destination = new ArrayList<>(CollectionSizes.sizeOrDefault(indices, 10));

         Iterator it = indices.iterator();
         while (((IndexRangeIterator) it).hasMore) {
            ((List<Object>) destination).add(fundingSourcesJson.getString(((IndexIterator) it).nextInt()));
         }

         lst3 = (Iterable) destination;
      } else {
         lst3 = (Iterable) EmptyCollection.INSTANCE;
      }

      iterable = lst3;
      destination = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));

      for (Object element0 : iterable) {
         String element = (String) element0;
         Locale rootLocale = Locale.ROOT;
         ((List<Object>) destination).add(element.toLowerCase(rootLocale));
      }

      List linkFundingSources = (List) destination;
      String countryCode = JsonHelper.optNullableString("country_code", json);
      CaptureMethod captureMethod;
      // Maps the options' capture method by ordinal; any ordinal outside 0 to 2 goes to
      // Checks.fail, and null is returned if that call returns.
      switch (p0.captureMethod.ordinal()) {
         case 0:
            captureMethod = CaptureMethod.Automatic;
            break;
         case 1:
            captureMethod = CaptureMethod.AutomaticAsync;
            break;
         case 2:
            captureMethod = CaptureMethod.Manual;
            break;
         default:
            Checks.fail();
            return null;
      }

      // The constructor's string and flag serve here as the account id and the live-mode flag.
      String stripeAccountId = (String) this.data;
      boolean isLiveMode = this.flag;
      // created comes from the supplier in store, whose result must be a Number.
      long created = ((Number) ((Supplier) this.store).get()).longValue();
      StripeIntent.Usage setupFutureUsage = p0.setupFutureUsage;
      long amount = p0.amount;
      String currency = p0.currency;
      String paymentMethodId = p0.paymentMethodId;
      // Passthrough mode is on exactly when the JSON lists no payment method types.
      boolean isLinkPassthroughModeEnabled = allPaymentMethodTypes.isEmpty();
      return new PaymentIntentSource(
         stripeAccountId,
         allPaymentMethodTypes,
         Long.valueOf(amount),
         0L,
         null,
         captureMethod,
         null,
         null,
         countryCode,
         created,
         currency,
         null,
         isLiveMode,
         null,
         null,
         null,
         null,
         setupFutureUsage,
         null,
         null,
         unactivatedPaymentMethodTypes1,
         linkFundingSources,
         null,
         paymentMethodId,
         isLinkPassthroughModeEnabled,
         5105816
      );
   }

   /**
    * Same list handling as parseIntent, but builds a DeferredIntent and takes only
    * setupFutureUsage from the SetupMode in state.
    */
   public DeferredIntent parseSource(JSONObject json) throws JSONException {
      List paymentMethodTypes = JsonArrays.toStringList(json.optJSONArray("payment_method_types"));
      List unactivatedPaymentMethodTypes = JsonArrays.toStringList(json.optJSONArray("unactivated_payment_method_types"));
      Iterable iterable = unactivatedPaymentMethodTypes;
      Object destination = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));

      for (Object element0 : iterable) {
         String element = (String) element0;
         Locale rootLocale = Locale.ROOT;
         ((List<Object>) destination).add(element.toLowerCase(rootLocale));
      }

      List unactivatedPaymentMethodTypes1 = (List) destination;
      JSONArray fundingSourcesJson = json.optJSONArray("link_funding_sources");
      Iterable lst3;
      if (fundingSourcesJson != null) {
         IndexRange indices = PaymentUtils.until(0, fundingSourcesJson.length());
         destination = new ArrayList<>(CollectionSizes.sizeOrDefault(indices, 10));

         Iterator it = indices.iterator();
         while (((IndexRangeIterator) it).hasMore) {
            ((List<Object>) destination).add(fundingSourcesJson.getString(((IndexIterator) it).nextInt()));
         }

         lst3 = (Iterable) destination;
      } else {
         lst3 = (Iterable) EmptyCollection.INSTANCE;
      }

      iterable = lst3;
      destination = new ArrayList<>(CollectionSizes.sizeOrDefault(iterable, 10));

      for (Object element0 : iterable) {
         String element = (String) element0;
         Locale rootLocale = Locale.ROOT;
         ((List<Object>) destination).add(element.toLowerCase(rootLocale));
      }

      List linkFundingSources = (List) destination;
      String countryCode = JsonHelper.optNullableString("country_code", json);
      String stripeAccountId = (String) this.data;
      boolean isLiveMode = this.flag;
      long created = ((Number) ((Supplier) this.store).get()).longValue();
      StripeIntent.Usage setupFutureUsage = ((SetupMode) this.state).setupFutureUsage;
      boolean isLinkPassthroughModeEnabled = paymentMethodTypes.isEmpty();
      return new DeferredIntent(stripeAccountId, created, countryCode, isLiveMode, paymentMethodTypes, setupFutureUsage, unactivatedPaymentMethodTypes1, linkFundingSources, isLinkPassthroughModeEnabled);
   }

   /**
    * kind 2, setup-mode parser; getClass() makes a null options object fail at construction with a
    * NullPointerException.
    */
   public QrCodeBuilder(String defaultPublishableKey, SetupMode requestOptions, boolean useBetaEndpoint, Supplier savedStateProvider) {
      this.kind = 2;
      requestOptions.getClass();
      this.data = defaultPublishableKey;
      this.state = requestOptions;
      this.flag = useBetaEndpoint;
      this.store = savedStateProvider;
   }

   /**
    * kind 1, payment-mode parser, with the same field layout as the SetupMode constructor.
    */
   public QrCodeBuilder(String defaultPublishableKey, PaymentMode requestOptions, boolean useBetaEndpoint, Supplier savedStateProvider) {
      this.kind = 1;
      requestOptions.getClass();
      this.data = defaultPublishableKey;
      this.state = requestOptions;
      this.flag = useBetaEndpoint;
      this.store = savedStateProvider;
   }

   /**
    * kind 6, encoder over input; the EncoderSet built from input and encoding supplies the
    * charsets and the priority index that expandFrom uses.
    */
   public QrCodeBuilder(String input, Charset encoding, boolean forceNoBOM, ErrorCorrectionLevel bitEncoder) {
      this.kind = 6;
      this.data = input;
      this.flag = forceNoBOM;
      this.state = new EncoderSet(input, encoding);
      this.store = bitEncoder;
   }

   /**
    * kind 8, run-state guard; the service's monitor protects the state in store, which starts as
    * ServiceState.NEW, so both run methods return false until store becomes RUNNING.
    */
   public QrCodeBuilder(DualPathVpnService service, ReentrantLock mutex) {
      this.kind = 8;
      mutex.getClass();
      this.data = (Object)service;
      this.state = mutex;
      this.store = ServiceState.NEW;
   }

   /**
    * kind 3, cache editor; per-value written flags are tracked only for entries that were never
    * readable.
    */
   public QrCodeBuilder(DiskCache cache, CacheEntry entry) {
      this.kind = 3;
      this.data = entry;
      this.store = cache;
      this.state = entry.readable ? null : new boolean[cache.valueCount];
   }

   /**
    * kind 0, QR reader; rejects grids smaller than 21 or whose size is not 1 mod 4 (21, 25 and 29
    * pass, 22 fails), and leaves state and store null for the lazy reads.
    */
   public QrCodeBuilder(ModuleGrid bitMatrix) {
      this.kind = 0;
      int dimension = bitMatrix.dimension;
      if (dimension >= 21 && (dimension & 3) == 1) {
         this.data = bitMatrix;
      } else {
         throw sneakyThrow(FormatException.getFormatInstance());
      }
   }

   public QrCodeBuilder(StreamDecoder flacDecoder, SeekTable flacSeekTable, ReadDelay readDelay) {
      this.kind = 7;
      this.data = flacDecoder;
      this.state = flacSeekTable;
      this.store = readDelay;
      this.flag = true;
   }

   /**
    * Does nothing until readFormatInfo has cached format info in store; then visits every module
    * and flips those its data-mask pattern selects.
    */
   public void applyMask() {
      if (this.store != null) {
         int maskPattern = ((FormatInfo) this.store).dataMask;
         int dimension = ((ModuleGrid) this.data).dimension;

         for (int y = 0; y < dimension; y++) {
            for (int x = 0; x < dimension; x++) {
               if (FormatInfo.isMasked(maskPattern, y, x)) {
                  ((ModuleGrid) this.data).flip(x, y);
               }
            }
         }

      }
   }

   /**
    * Runs action under the data monitor, so the state cannot change during it; returns false
    * without running it unless store is RUNNING, and discards the action's return value.
    */
   public final boolean runIfRunning(Supplier action) {
      boolean success;
      synchronized (this.data) {
         if (this.store != ServiceState.RUNNING) {
            success = false;
         } else {
            action.get();
            success = true;
         }
      }

      return success;
   }

   /**
    * Appends an event whose instance parses as a UUID, keeping at most 40 recent events and
    * trimming loaded history so both together stay within 40; any other instance goes to
    * Checks.failArgument.
    */
   public final void addEvent(LifecycleRecord event) {
      Object failure;
      try {
         failure = UUID.fromString(event.instance);
      } catch (Throwable e) {
         failure = new FailureResult(e);
      }

      if (!(failure instanceof FailureResult)) {
         synchronized (this.data) {
            ((ArrayDeque) this.store).addLast(event);

            // The oldest events drop first; e.g. a 41st add removes the head.
            while (((ArrayDeque) this.store).size() > 40) {
               ((ArrayDeque) this.store).removeFirst();
            }

            if (this.flag) {
               List history = (List) this.state;
               // E.g. with 30 recent events, only the newest 10 history entries are kept.
               int remaining = 40 - ((ArrayDeque) this.store).size();
               if (remaining < 0) {
                  remaining = 0;
               }

               this.state = CollectionJoiner.takeLast(remaining, history);
            }
         }
      } else {
         Checks.failArgument("Failed requirement.");
      }

   }

   /**
    * Returns the newest 40 lifecycle records and loads persisted history on first use; storage is
    * read outside the monitor, so slow reads do not block addEvent.
    */
   public final List loadHistory(IdentityTask storage) {
      List list;
      synchronized (this.data) {
         list = this.flag ? this.snapshot() : null;
      }

      if (list != null) {
         return list;
      } else {
         String payload = (String) storage.get();
         // Payloads over 262144 characters go to ErrorReporter.fail, and null is returned if that
         // call returns.
         if (payload != null && payload.length() > 262144) {
            ErrorReporter.fail("Lifecycle history too large");
            return null;
         } else {
            Object parsed;
            try {
               // A null payload counts as an empty array, and unparseable JSON is replaced by an
               // empty array.
               parsed = new JSONArray(payload == null ? "[]" : payload);
            } catch (Throwable t) {
               parsed = new FailureResult(t);
            }

            if (parsed instanceof FailureResult) {
               parsed = new JSONArray();
            }

            JSONArray array = (JSONArray) parsed;
            ArrayList l = new ArrayList<>(40);
            // Only the last 40 entries are parsed, since no more than 40 can be kept.
            int start = Math.max(0, array.length() - 40);
            int end = array.length();

            for (int i = start; i < end; i++) {
               JSONObject obj = array.optJSONObject(i);
               if (obj != null) {
                  Object entry;

                  try {
                     // A missing key, a wrong type or an unknown enum name throws here, and that
                     // entry is skipped.
                     String eventName = obj.getString("event");
                     LifecycleEvent lifecycleEvent = LifecycleEvent.valueOf(eventName);
                     String instance = obj.getString("instance");
                     int pid = obj.getInt("pid");
                     long timestamp = obj.getLong("timestamp");
                     String cause = obj.optString("cause");
                     // optString gives an empty string for a missing cause, which becomes no
                     // cause.
                     if (cause.length() <= 0) {
                        cause = null;
                     }

                     LifecycleCause lifecycleCause = cause != null ? LifecycleCause.valueOf(cause) : null;
                     entry = new LifecycleRecord(lifecycleEvent, instance, pid, timestamp, lifecycleCause);
                  } catch (Throwable t) {
                     entry = new FailureResult(t);
                  }

                  if (entry instanceof FailureResult) {
                     entry = null;
                  }

                  LifecycleRecord record = (LifecycleRecord) entry;
                  if (record != null) {
                     Object check;

                     try {
                        // Records must also carry a UUID instance, the same rule addEvent
                        // enforces.
                        check = UUID.fromString(record.instance);
                     } catch (Throwable t) {
                        check = new FailureResult(t);
                     }

                     if (!(check instanceof FailureResult)) {
                        l.add(record);
                     }
                  }
               }
            }

            synchronized (this.data) {
               // If another caller finished loading while this one read storage, its result stands
               // and this parse is dropped; events added meanwhile reduce how much history fits.
               if (!this.flag) {
                  int remaining = 40 - ((ArrayDeque) this.store).size();
                  if (remaining < 0) {
                     remaining = 0;
                  }

                  this.state = CollectionJoiner.takeLast(remaining, l);
                  this.flag = true;
               }
            }

            // Called after the monitor is released; snapshot takes it again.
            return this.snapshot();
         }
      }
   }

   // rethrows a checked exception without declaring it
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // T is inferred as RuntimeException at call sites and the cast is erased, so the original
      // checked exception propagates unchanged; the RuntimeException return type only lets callers
      // write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
