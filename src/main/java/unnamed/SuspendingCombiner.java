/*
 * One coroutine block class serves three jobs, chosen by caseIndex. The four-argument invoke
 * copies the three inputs into a fresh instance that carries the given continuation and runs
 * invokeSuspend on it immediately. Case 0 builds one ContentRequest per content source from a
 * RequestBuilder. Case 1 merges a field map with the owner's initial values and returns the merged
 * result only if every entry is valid. Any other index asks a CardResolver to resolve a brand
 * against the card text. primaryArg, secondaryArg and tertiaryArg hold different types in each
 * case.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.coroutines.Continuation;

public final class SuspendingCombiner extends CoroutineBlock implements TimeErrorHandler{
    @Override
    public final Object invoke(Object p1, Object p2, Object p3, Object p4) {
        UnitValue unitValue = UnitValue.INSTANCE;
        int index = this.caseIndex;
        switch (index) {
            default: {
                final CardBrandKind cardBrandKind = (CardBrandKind) p1;
                final String s = (String) p2;
                final CardDetails details = (CardDetails) p3;
                final SuspendingCombiner suspendingCombiner = new SuspendingCombiner((CardResolver) this.owner, (Continuation) p4, 2);
                suspendingCombiner.primaryArg = cardBrandKind;
                // The string goes into tertiaryArg and the details into secondaryArg;
                // invokeSuspend reads them from those same slots.
                suspendingCombiner.tertiaryArg = s;
                suspendingCombiner.secondaryArg = details;
                final Object invokeSuspend = suspendingCombiner.invokeSuspend(unitValue);
                return invokeSuspend;
            }
            case 1: {
                final Map map = (Map) p1;
                final Set set = (Set) p2;
                final ExtraState extraState = (ExtraState) p3;
                final SuspendingCombiner suspendingCombiner2 = new SuspendingCombiner((NoOpStrategy) this.owner, (Continuation) p4, 1);
                suspendingCombiner2.primaryArg = map;
                suspendingCombiner2.secondaryArg = set;
                suspendingCombiner2.tertiaryArg = extraState;
                final Object invokeSuspend2 = suspendingCombiner2.invokeSuspend(unitValue);
                return invokeSuspend2;
            }
            case 0: {
                final List list = (List) p1;
                final List list2 = (List) p2;
                final Set set2 = (Set) p3;
                final SuspendingCombiner suspendingCombiner3 = new SuspendingCombiner((RequestBuilder) this.owner, (Continuation) p4, 0);
                suspendingCombiner3.primaryArg = list;
                // The second list is stored in tertiaryArg and the set in secondaryArg, matching
                // where case 0 of invokeSuspend reads them.
                suspendingCombiner3.tertiaryArg = list2;
                suspendingCombiner3.secondaryArg = (Set) set2;
                final Object invokeSuspend3 = suspendingCombiner3.invokeSuspend(unitValue);
                return invokeSuspend3;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object o) {
        switch (this.caseIndex) {
            default: {
                final CardBrandKind cardBrandKind = (CardBrandKind) this.primaryArg;
                final String s = (String) this.tertiaryArg;
                final CardDetails details = (CardDetails) this.secondaryArg;
                Coroutines.checkResult(o);
                // The resolver receives the card details' text rather than the details object, and
                // the string as its third argument.
                return ((CardResolver) this.owner).resolve(cardBrandKind, details.text, s);
            }
            case 1: {
                final Map map = (Map) this.primaryArg;
                final Set set = (Set) this.secondaryArg;
                final ExtraState extraState = (ExtraState) this.tertiaryArg;
                Coroutines.checkResult(o);
                final Map initialValues = (Map) ((NoOpStrategy) this.owner).initialValues;
                // Keep only entries whose keys are not excluded
                final Map filtered = new LinkedHashMap<>();
                // LinkedHashMap keeps the input map's iteration order in the filtered and merged
                // maps.
                for (final Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                    if (!set.contains(entry.getKey())) {
                        filtered.put(entry.getKey(), entry.getValue());
                    }
                }
                // Fill blank entries from the initial values
                final LinkedHashMap merged = new LinkedHashMap<>(filtered);
                for (final Map.Entry entry : (Set<Map.Entry>) initialValues.entrySet()) {
                    // An initial value is written only when the merged map has no entry for that
                    // key, or that entry's value is null or blank, and the new entry is marked
                    // valid (true). An initial value that is null or blank leaves the entry as it
                    // was. Keys dropped by the exclusion set come back here if the initial values
                    // hold a non-blank value for them. For example, map {a: ""} with initial
                    // values {a: "x"} gives {a: valid "x"}.
                    final ContentRequest current = (ContentRequest) merged.get(entry.getKey());
                    final String currentValue;
                    if (current != null) {
                        currentValue = current.value;
                    } else {
                        currentValue = null;
                    }
                    if (currentValue != null && !Strings.isBlank(currentValue)) {
                        continue;
                    }
                    final CharSequence value = (CharSequence) entry.getValue();
                    if (value != null && !Strings.isBlank(value)) {
                        merged.put(entry.getKey(), new ContentRequest(true, (String) entry.getValue()));
                    }
                }
                // ResolvedFields is built before the validity check but is returned only if every
                // entry passes.
                final ResolvedFields resolvedFields = new ResolvedFields(merged, extraState);
                final Iterable values = (Iterable) merged.values();
                final ArrayList list = new ArrayList<>(CollectionUtils.sizeOrDefault(values, 10));
                for (final ContentRequest request : (Iterable<ContentRequest>) values) {
                    list.add(Boolean.valueOf(request.isValid));
                }
                // The result is only returned when every entry is valid
                for (int i = 0; i < list.size(); i++) {
                    if (!(Boolean) list.get(i)) {
                        // A single invalid entry, including one carried over unchanged from the
                        // input map, makes the whole result null. An empty merged map has no
                        // invalid entry, so it yields ResolvedFields.
                        return null;
                    }
                }
                return resolvedFields;
            }
            case 0: {
                final List list2 = (List) this.primaryArg;
                final List list3 = (List) this.tertiaryArg;
                final Set set2 = (Set) this.secondaryArg;
                Coroutines.checkResult(o);
                final RequestBuilder requestBuilder = (RequestBuilder) this.owner;
                ContentRequest e = null;
                // The mode's ordinal decides how the first request is found. Ordinal 0 leaves it
                // null. Ordinal 1 builds it from list3 for ContentSource.FIRST. Ordinal 2 searches
                // list2 for the first KeyValue whose key equals FIRST and takes that entry's
                // value. Any other ordinal goes to Errors.unreachable and returns null.
                final int ordinal = ((SourceMode) requestBuilder.mode).ordinal();
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            Errors.unreachable();
                            return null;
                        }
                        final Iterator iterator = list2.iterator();
                        Object match;
                        Object key;
                        // The loop stops at the first matching KeyValue; if nothing matches, match
                        // ends as null and e stays null.
                        do {
                            if (!iterator.hasNext()) {
                                match = null;
                                break;
                            }
                            match = iterator.next();
                            key = ((KeyValue) match).key;
                            ContentSource.Companion.getClass();
                        } while (!Equality.areEqual(key, ContentSource.FIRST));
                        final KeyValue keyValue = (KeyValue) match;
                        if (keyValue != null) {
                            e = (ContentRequest) keyValue.value;
                        }
                    }
                    else {
                        ContentSource.Companion.getClass();
                        e = RequestBuilder.buildRequest(requestBuilder, list3, ContentSource.FIRST, set2);
                    }
                }
                ContentSource.Companion.getClass();
                // Requests for the remaining eight sources are built in every mode.
                final ContentRequest e2 = RequestBuilder.buildRequest(requestBuilder, list3, ContentSource.SECOND, set2);
                final ContentRequest e3 = RequestBuilder.buildRequest(requestBuilder, list3, ContentSource.THIRD, set2);
                final ContentRequest e4 = RequestBuilder.buildRequest(requestBuilder, list3, ContentSource.FOURTH, set2);
                final ContentRequest e5 = RequestBuilder.buildRequest(requestBuilder, list3, ContentSource.FIFTH, set2);
                final ContentRequest e6 = RequestBuilder.buildRequest(requestBuilder, list3, ContentSource.SIXTH, set2);
                final ContentRequest e7 = RequestBuilder.buildRequest(requestBuilder, list3, ContentSource.SEVENTH, set2);
                // NINTH is built into e8 and EIGHTH into e9, and CombinedRequests receives e9
                // before e8. Its last two arguments are therefore EIGHTH's request followed by
                // NINTH's.
                final ContentRequest e8 = RequestBuilder.buildRequest(requestBuilder, list3, ContentSource.NINTH, set2);
                final ContentRequest e9 = RequestBuilder.buildRequest(requestBuilder, list3, ContentSource.EIGHTH, set2);
                final CombinedRequests combinedRequests = new CombinedRequests(e, e2, e3, e4, e5, e6, e7, e9, e8);
                return combinedRequests;
            }
        }
    }

    /**
     * Set once in the constructor; 0, 1 or any other value selects the branch in both invoke and
     * invokeSuspend.
     */
    public final int caseIndex;

    /**
     * Per-case argument slots, filled by invoke on the fresh instance before invokeSuspend reads
     * them.
     */
    public Object primaryArg;

    public Object tertiaryArg;

    public Object secondaryArg;

    public final Object owner;

    public SuspendingCombiner(final Object o, final Continuation continuation, final int n) {
        this.caseIndex = n;
        this.owner = o;
        super(4, continuation);
    }

}
