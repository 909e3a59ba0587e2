/*
 * Immutable value holding a provider name, an integer type, a list of answers and an optional
 * failure. Equality, hashing and the string form are computed over all four fields.
 */
package unnamed;

import java.util.List;

public final class Reply {
    public final List answers;
    public final Throwable failure;
    public final String provider;
    public final int type;

    public Reply(String str, int i, List list, Throwable th) {
        // The answers list must be non-null, or a NullPointerException is thrown. The failure may
        // be null.
        list.getClass();
        this.provider = str;
        this.type = i;
        this.answers = list;
        this.failure = th;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Reply)) {
            return false;
        }
        Reply reply = (Reply) obj;
        return this.provider.equals(reply.provider) && this.type == reply.type && Equality.areEqual(this.answers, reply.answers) && Equality.areEqual(this.failure, reply.failure);
    }

    public final int hashCode() {
        // Combines the fields in order, multiplying by 31 at each step. A null failure adds 0.
        int k = ((this.provider.hashCode() * 31 + this.type) * 31 + this.answers.hashCode()) * 31;
        Throwable th = this.failure;
        return k + (th == null ? 0 : th.hashCode());
    }

    public final String toString() {
        return "Reply(provider=" + this.provider + ", type=" + this.type + ", answers=" + this.answers + ", failure=" + this.failure + ")";
    }
}
