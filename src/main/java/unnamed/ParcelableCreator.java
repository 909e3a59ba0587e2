/*
 * One Parcelable.Creator shared by thirty parcelable types, chosen by the kind passed at
 * construction: kinds 0 to 28 each map to one type, and any other kind falls through to
 * ResponseDetail. createFromParcel reads fields in the exact order that the matching writeToParcel
 * must have written them, and newArray uses the same kind to build a typed array. A nullable value
 * is read as an int presence flag, where 0 means null, followed by the value. Lists, sets and maps
 * are read as an int count followed by that many elements. Several kinds read nested records by
 * calling those records' CREATOR directly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;

public final class ParcelableCreator implements Parcelable.Creator {
	public final int kind;

	public ParcelableCreator(int kind) {
		this.kind = kind;
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// An unknown kind never fails here; any value outside 0 to 28 reads a ResponseDetail.
		switch (kind) {
			case 0:
				// parcel.getClass() is only a null check, and it is repeated in every branch.
				parcel.getClass();
				// readParcelable uses PaymentMethodInfoHolder's class loader so that the nested
				// class can be resolved.
				return new PaymentMethodInfoHolder((PaymentMethodInfo)parcel.readParcelable(PaymentMethodInfoHolder.class.getClassLoader()));
			case 1:
				parcel.getClass();
				return new TextValue(parcel.readString());
			case 2:
				parcel.getClass();
				return new TextPair(parcel.readString(), parcel.readString());
			case 3:
				parcel.getClass();
				// Booleans are stored as ints, and any non-zero value reads as true.
				boolean z = parcel.readInt() != 0;
				boolean z2 = parcel.readInt() != 0;
				boolean z3 = parcel.readInt() != 0;
				// The enum is stored by its name; an unknown or null name makes valueOf throw.
				CachePolicy y = CachePolicy.valueOf(parcel.readString());
				int readInt = parcel.readInt();
				// readInt gives the element count; a negative count makes the LinkedHashSet
				// constructor throw IllegalArgumentException.
				LinkedHashSet set = new LinkedHashSet<>(readInt);
				// The loop body is empty because HashUtils.readIntoSet reads one element into the
				// set, and its return value becomes the next index. It must return i + 1 for the
				// loop to end at the count; with count 2, it is called with i equal to 0 and then
				// 1.
				for (int i = 0; i != readInt; i = HashUtils.readIntoSet(parcel, set, i, 1)) {
				}
				return new CacheSettings(z, z2, z3, y, set);
			case 4:
				parcel.getClass();
				return new LabelValue(parcel.readString());
			case 5:
				parcel.getClass();
				String readString = parcel.readString();
				String readString2 = parcel.readString();
				boolean z4 = parcel.readInt() != 0;
				// The constructor argument order differs from the read order: the flag, read after
				// both strings, is passed between them.
				return new FlaggedTextPair(readString, z4, readString2);
			case 6:
				parcel.getClass();
				return new TextTriple(parcel.readString(), parcel.readString(), parcel.readString());
			case 7:
				parcel.getClass();
				return new NamedValue(parcel.readString());
			case 8:
				parcel.getClass();
				return new TokenValue(parcel.readString());
			case 9:
				parcel.getClass();
				// An optional Integer is a presence int followed by the value only when present,
				// so an absent value takes one int and a present value takes two.
				Integer valueOf = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				Integer valueOf2 = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
				String readString3 = parcel.readString();
				String readString4 = parcel.readString();
				String readString5 = parcel.readString();
				String readString6 = parcel.readString();
				String readString7 = parcel.readString();
				String readString8 = parcel.readString();
				String readString9 = parcel.readString();
				String readString10 = parcel.readString();
				String readString11 = parcel.readString();
				String readString12 = parcel.readString();
				// brand is required, while category and the trailing CardState are each optional
				// and guarded by their own presence int.
				CardBrandKind brand = CardBrandKind.valueOf(parcel.readString());
				CardCategory category = parcel.readInt() == 0 ? null : CardCategory.valueOf(parcel.readString());
				String readString13 = parcel.readString();
				String readString14 = parcel.readString();
				String readString15 = parcel.readString();
				String readString16 = parcel.readString();
				String readString17 = parcel.readString();
				String readString18 = parcel.readString();
				CardState valueOf3 = parcel.readInt() == 0 ? null : CardState.valueOf(parcel.readString());
				return new CardDetails(valueOf, valueOf2, readString3, readString4, readString5, readString6, readString7, readString8, readString9, readString10, readString11, readString12, brand, category, readString13, readString14, readString15, readString16, readString17, readString18, valueOf3);
			case 10:
				parcel.getClass();
				int readInt2 = parcel.readInt();
				ArrayList arrayList = new ArrayList<>(readInt2);
				for (int i2 = 0; i2 != readInt2; i2++) {
					// An unknown brand name among the elements makes valueOf throw.
					arrayList.add(CardBrandKind.valueOf(parcel.readString()));
				}
				return new CardBrandList(arrayList);
			case 11:
				parcel.getClass();
				// Reads and discards one int so that the parcel position matches what was written,
				// then returns the shared instance.
				parcel.readInt();
				return EmptyCardMarker.INSTANCE;
			case 12:
				parcel.getClass();
				// The label is read with LabeledEntryGroup's class loader, followed by a count and
				// that many KeyValueEntry items.
				LabelValue label = (LabelValue)parcel.readParcelable(LabeledEntryGroup.class.getClassLoader());
				int readInt3 = parcel.readInt();
				ArrayList arrayList2 = new ArrayList<>(readInt3);
				for (int i3 = 0; i3 != readInt3; i3 = HashUtils.readIntoList(KeyValueEntry.CREATOR, parcel, arrayList2, i3, 1)) {
				}
				return new LabeledEntryGroup(label, arrayList2);
			case 13:
				parcel.getClass();
				LinkedHashMap linkedHashMap = null;
				// A zero flag gives a null map, which is distinct from an empty map written as
				// flag 1 and count 0.
				if (parcel.readInt() != 0) {
					int readInt4 = parcel.readInt();
					LinkedHashMap linkedHashMap2 = new LinkedHashMap<>(readInt4);
					for (int i4 = 0; i4 != readInt4; i4++) {
						// A repeated key overwrites the earlier value but keeps its first position
						// in insertion order.
						linkedHashMap2.put(parcel.readString(), Integer.valueOf(parcel.readInt()));
					}
					linkedHashMap = linkedHashMap2;
				}
				return new CountsByName(linkedHashMap);
			case 14:
				parcel.getClass();
				// Skips one int so that the stream stays aligned, as in kind 11.
				parcel.readInt();
				return EmptyMarker.INSTANCE;
			case 15:
				parcel.getClass();
				return new IdentifierValue(parcel.readString());
			case 16:
				parcel.getClass();
				String readString19 = parcel.readString();
				// An optional Boolean uses two ints: a presence flag, then 0 or non-zero for the
				// value itself.
				Boolean valueOf4 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
				return new TextWithOptionalFlag(readString19, valueOf4);
			case 17:
				parcel.getClass();
				return new OptionalFlagValue(parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0));
			case 18:
				parcel.getClass();
				// Skips one int so that the stream stays aligned, as in kind 11.
				parcel.readInt();
				return IdleMarker.INSTANCE;
			case 19:
				parcel.getClass();
				return new ChallengeParameters(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
			case 20:
				parcel.getClass();
				String readString20 = parcel.readString();
				String readString21 = parcel.readString();
				String readString22 = parcel.readString();
				// RequestOptions is read inline with no presence flag, so it must always have been
				// written.
				RequestOptions options = RequestOptions.CREATOR.createFromParcel(parcel);
				String readString23 = parcel.readString();
				String readString24 = parcel.readString();
				// The request kind is optional, and its name follows a presence int.
				RequestKind requestKind = parcel.readInt() == 0 ? null : RequestKind.valueOf(parcel.readString());
				String readString25 = parcel.readString();
				ArrayList arrayList3 = null;
				// The extension list is optional, and flag 0 yields null rather than an empty
				// list.
				if (parcel.readInt() != 0) {
					int readInt5 = parcel.readInt();
					ArrayList arrayList4 = new ArrayList<>(readInt5);
					for (int i5 = 0; i5 != readInt5; i5 = HashUtils.readIntoList(RequestExtension.CREATOR, parcel, arrayList4, i5, 1)) {
					}
					arrayList3 = arrayList4;
				}
				Boolean valueOf5 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
				Boolean valueOf6 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
				Boolean valueOf7 = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
				return new RequestData(readString20, readString21, readString22, options, readString23, readString24, requestKind, readString25, arrayList3, valueOf5, valueOf6, valueOf7);
			case 21:
				parcel.getClass();
				// Java evaluates arguments left to right, so the serializable key is read first
				// and BytePairData last. Reordering these calls would misalign every later read.
				return new RequestEnvelope((SerializableKey)parcel.readSerializable(), parcel.readString(), RequestData.CREATOR.createFromParcel(parcel), parcel.readString(), BytePairData.CREATOR.createFromParcel(parcel));
			case 22:
				parcel.getClass();
				// createByteArray reads a length-prefixed array, so each of the two arrays carries
				// its own size.
				return new BytePairData(parcel.createByteArray(), parcel.createByteArray());
			case 23:
				parcel.getClass();
				return new IdentifierResult(IntentData.CREATOR.createFromParcel(parcel));
			case 24:
				parcel.getClass();
				// The throwable is restored through Java serialization and then cast to Throwable.
				return new ErrorState((Throwable)parcel.readSerializable());
			case 25:
				parcel.getClass();
				// The request, the response and the envelope are read in that order, each one
				// inline.
				return new RequestResponseBundle(RequestData.CREATOR.createFromParcel(parcel), ResponseData.CREATOR.createFromParcel(parcel), (RequestEnvelope) RequestEnvelope.CREATOR.createFromParcel(parcel));
			case 26:
				parcel.getClass();
				return new IdentifierUpdate(IntentData.CREATOR.createFromParcel(parcel));
			case 27:
				parcel.getClass();
				return new KeyValueEntry(parcel.readString(), parcel.readString());
			case 28:
				parcel.getClass();
				String readString26 = parcel.readString();
				String readString27 = parcel.readString();
				String readString28 = parcel.readString();
				String readString29 = parcel.readString();
				// ResponseData has the longest layout. It reads four strings, an optional
				// ResponseKind, a boolean, four strings, a boolean, an optional entry list, two
				// strings, an optional detail, an optional extension list, four strings, another
				// optional detail, and then further fields inside the constructor call.
				ResponseKind responseKind = parcel.readInt() == 0 ? null : ResponseKind.valueOf(parcel.readString());
				boolean z5 = parcel.readInt() != 0;
				String readString30 = parcel.readString();
				String readString31 = parcel.readString();
				String readString32 = parcel.readString();
				String readString33 = parcel.readString();
				boolean z6 = parcel.readInt() != 0;
				ArrayList arrayList5 = null;
				if (parcel.readInt() != 0) {
					int readInt6 = parcel.readInt();
					ArrayList arrayList6 = new ArrayList<>(readInt6);
					for (int i6 = 0; i6 != readInt6; i6 = HashUtils.readIntoList(KeyValueEntry.CREATOR, parcel, arrayList6, i6, 1)) {
					}
					arrayList5 = arrayList6;
				}
				String readString34 = parcel.readString();
				String readString35 = parcel.readString();
				ResponseDetail detail = null;
				if (parcel.readInt() != 0) {
					detail = ResponseDetail.CREATOR.createFromParcel(parcel);
				}
				ArrayList arrayList7 = null;
				if (parcel.readInt() != 0) {
					int readInt7 = parcel.readInt();
					ArrayList arrayList8 = new ArrayList<>(readInt7);
					for (int i7 = 0; i7 != readInt7; i7 = HashUtils.readIntoList(RequestExtension.CREATOR, parcel, arrayList8, i7, 1)) {
					}
					arrayList7 = arrayList8;
				}
				String readString36 = parcel.readString();
				String readString37 = parcel.readString();
				String readString38 = parcel.readString();
				String readString39 = parcel.readString();
				ResponseDetail detail2 = null;
				if (parcel.readInt() != 0) {
					detail2 = ResponseDetail.CREATOR.createFromParcel(parcel);
				}
				// The final reads happen inside the argument list, left to right: a string, a
				// RequestOptions, and then five strings.
				return new ResponseData(readString26, readString27, readString28, readString29, responseKind, z5, readString30, readString31, readString32, readString33, z6, arrayList5, readString34, readString35, detail, arrayList7, readString36, readString37, readString38, readString39, detail2, parcel.readString(), RequestOptions.CREATOR.createFromParcel(parcel), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
			default:
				parcel.getClass();
				// This fallback handles every kind not matched above, including 29 and negative
				// values.
				return new ResponseDetail(parcel.readString(), parcel.readString(), parcel.readString());
		}
	}

	@Override
	public final Object[] newArray(int i) {
		// This switch must pick the same type as createFromParcel for each kind; a mismatched
		// array would throw ArrayStoreException when created objects are stored in it.
		switch (kind) {
			case 0:
				return new PaymentMethodInfoHolder[i];
			case 1:
				return new TextValue[i];
			case 2:
				return new TextPair[i];
			case 3:
				return new CacheSettings[i];
			case 4:
				return new LabelValue[i];
			case 5:
				return new FlaggedTextPair[i];
			case 6:
				return new TextTriple[i];
			case 7:
				return new NamedValue[i];
			case 8:
				return new TokenValue[i];
			case 9:
				return new CardDetails[i];
			case 10:
				return new CardBrandList[i];
			case 11:
				return new EmptyCardMarker[i];
			case 12:
				return new LabeledEntryGroup[i];
			case 13:
				return new CountsByName[i];
			case 14:
				return new EmptyMarker[i];
			case 15:
				return new IdentifierValue[i];
			case 16:
				return new TextWithOptionalFlag[i];
			case 17:
				return new OptionalFlagValue[i];
			case 18:
				return new IdleMarker[i];
			case 19:
				return new ChallengeParameters[i];
			case 20:
				return new RequestData[i];
			case 21:
				return new RequestEnvelope[i];
			case 22:
				return new BytePairData[i];
			case 23:
				return new IdentifierResult[i];
			case 24:
				return new ErrorState[i];
			case 25:
				return new RequestResponseBundle[i];
			case 26:
				return new IdentifierUpdate[i];
			case 27:
				return new KeyValueEntry[i];
			case 28:
				return new ResponseData[i];
			default:
				return new ResponseDetail[i];
		}
	}
}
