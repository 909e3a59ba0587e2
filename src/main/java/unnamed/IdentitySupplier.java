/*
 * Supplies values tied to one Identity, with get dispatching on kind. Kind 0 runs fetch, a
 * two-request challenge-response exchange that returns the token as a Lease. Both requests go
 * through Identity.callApi with one shared Deadline, so the whole exchange has a single time
 * budget. The challenge's format is checked before the device key signs it. Any failure, checked
 * or not, leaves fetch unwrapped through sneakyThrow.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Base64;

import java.util.Arrays;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Suppliers bound to an identity. Kind 0 loads a bearer token (the token exchange below); kind 1
 * gives the current default network (null when there is none); kind 2 the networks that are up.
 *
 * Token exchange, both calls without a token through the identity's request pipeline:
 *   POST /v1/auth/challenge {"publicKey": Base64 SPKI DER}  -> {"challenge": 43 chars [A-Za-z0-9_-]}
 *   POST /v1/auth/token {"publicKey", "challenge", "signature": Base64 DER SHA256withECDSA by the
 *        device key over UTF-8 "dualpath-auth-v1:" + challenge}  -> {"token": "...", "expiresIn": s}
 */
public final class IdentitySupplier implements Supplier, LeaseSource {
    public final Identity identity;
    public final int kind;

    public IdentitySupplier(Identity identity, int kind) {
        this.identity = identity;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // The ConnectivityManager is looked up on every call, whatever the kind.
        ConnectivityManager connectivity = identity.context.getSystemService(ConnectivityManager.class);
        switch (kind) {
            case 0:
                return fetch();
            case 1:
                return connectivity.getActiveNetwork();
            default:
                // A null array from getAllNetworks becomes an empty list, so callers of kind 2
                // never receive null.
                Network[] networks = connectivity.getAllNetworks();
                return Arrays.asList(networks != null ? networks : new Network[0]);
        }
    }

    // A token and how many seconds it lives.
    @Override
    public final Lease fetch() {
        try {
            // NO_WRAP keeps the Base64 text on one line, so the JSON string value contains no line
            // breaks.
            String publicKey = Base64.encodeToString(identity.publicKeyEncoded, Base64.NO_WRAP);
            // The same Deadline object goes to both callApi calls, so the token request gets only
            // what the challenge request left over.
            Deadline deadline = new Deadline(30000L);
            JSONObject challenge = Identity.callApi(identity, "/v1/auth/challenge", new JSONObject().put("publicKey", publicKey), deadline, 0);
            String value = challenge.getString("challenge");
            // A malformed challenge is rejected before it is signed, so only a 43-character string
            // over letters, digits, '_' and '-' is ever passed to identity.sign.
            if (!Pattern.compile("[A-Za-z0-9_-]{43}").matcher(value).matches()) {
                throw new IllegalArgumentException("Invalid challenge");
            }
            JSONObject token = Identity.callApi(identity, "/v1/auth/token", new JSONObject().put("publicKey", publicKey)
                    .put("challenge", value).put("signature", identity.sign("dualpath-auth-v1:" + value)), deadline, 0);
            return new Lease(token.getString("token"), token.getInt("expiresIn"));
        } catch (Throwable t) {
            // Rethrows the caught Throwable as it is, including checked ones such as
            // JSONException, even though fetch declares no checked exceptions.
            throw sneakyThrow(t);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write "throw sneakyThrow(t)".
        throw (T) thrown;
    }
}
