/*
 * Value holding three optional strings, which toString labels cancelUrl, hostedAuthUrl and
 * successUrl. The constructor takes a presence bitmask, and equals, hashCode and toString all use
 * the three fields.
 */
package unnamed;

@SerializableModel
public final class SessionManifest {
    public static final SessionManifestCompanion Companion = new SessionManifestCompanion();
    public final String a;
    public final String b;
    public final String c;

    /**
     * Bit 0 keeps str, bit 1 keeps str2 and bit 2 keeps str3; a cleared bit leaves that field null
     * even when a value was passed. For example, i = 5 keeps a and c and leaves b null.
     */
    public SessionManifest(int i, String str, String str2, String str3) {
        if ((i & 1) == 0) {
            this.a = null;
        } else {
            this.a = str;
        }
        if ((i & 2) == 0) {
            this.b = null;
        } else {
            this.b = str2;
        }
        if ((i & 4) == 0) {
            this.c = null;
        } else {
            this.c = str3;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SessionManifest)) {
            return false;
        }
        SessionManifest sessionManifest = (SessionManifest) obj;
        if (!Equality.areEqual(this.a, sessionManifest.a)) {
            return false;
        }
        if (!Equality.areEqual(this.b, sessionManifest.b)) {
            return false;
        }
        if (!Equality.areEqual(this.c, sessionManifest.c)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        String str = this.a;
        // Each field is folded with multiplier 31 and null counts as 0, so three nulls hash to 0.
        int hashCode = (str == null ? 0 : str.hashCode()) * 31;
        String str2 = this.b;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.c;
        return hashCode2 + (str3 != null ? str3.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return ToStringHelper.finish(HashCombiner.concat("FinancialConnectionsSessionManifest(cancelUrl=", this.a, ", hostedAuthUrl=", this.b, ", successUrl="), this.c, ")");
    }
}
