package unnamed;

import android.content.Context;
import android.net.Network;

import java.security.PrivateKey;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

import org.json.JSONObject;

/**
 * The behavior depends on kind: 0 drops a route manager, 1 keeps a registration in memory, 2
 * persists it, 3 posts a callback to the executor, 4 builds a per-network manager, and any other
 * value applies a lease renewal.
 */
public final class RegistrationHandler implements Function1 {
    public final int kind;
    public final Identity identity;

    public RegistrationHandler(Identity identity, int i) {
        this.kind = i;
        this.identity = identity;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.kind) {
                case 0:
                    ProxyRouteManager session = (ProxyRouteManager) obj;
                    // getClass() only forces a NullPointerException on null input; the same holds
                    // in the other branches.
                    session.getClass();
                    Identity identity = this.identity;
                    // Entries matching this session are removed before it is closed, so later
                    // lookups no longer reach it.
                    identity.routeSessions.entrySet().removeIf(entry -> ((java.util.Map.Entry) entry).getValue() == session);
                    session.close();
                    return KotlinUnit.a;
                case 1:
                    JSONObject payload = (JSONObject) obj;
                    payload.getClass();
                    this.identity.registration = payload;
                    return KotlinUnit.a;
                case 2:
                    JSONObject payload2 = (JSONObject) obj;
                    payload2.getClass();
                    // commit() writes synchronously. "node" is stored as null when the payload has
                    // no configuration object.
                    this.identity.devicePrefs
                            .edit()
                            .putString("registration", payload2.toString())
                            .putString(
                                    "node",
                                    payload2.optJSONObject("configuration") != null
                                            ? payload2.optJSONObject("configuration").optString("nodeId")
                                            : null)
                            .commit();
                    return KotlinUnit.a;
                case 3:
                    ActionCallback upstream = (ActionCallback) obj;
                    upstream.getClass();
                    this.identity.executor.execute(upstream::run);
                    return KotlinUnit.a;
                case 4:
                    Network network = (Network) obj;
                    network.getClass();
                    Context context = this.identity.context;
                    TransportBuilder builder = ServiceRegistry.clientFor(context, network).newBuilder();
                    // The client is built for the given network, and every call on it is bounded
                    // by 30 seconds.
                    builder.base.callTimeout(30L, TimeUnit.SECONDS);
                    TimeTransport client = new TimeTransport(builder);
                    PrivateKey privateKey = this.identity.devicePrivateKey;
                    byte[] publicKey = this.identity.publicKeyEncoded;
                    // The session gets its own copy of the public key, so a change to the array in
                    // one place does not affect the other.
                    byte[] publicKeyCopy = Arrays.copyOf(publicKey, publicKey.length);
                    ProxyAuthProvider session2 =
                            new ProxyAuthProvider(context, client, privateKey, publicKeyCopy);
                    ProxyRouteManager manager = new ProxyRouteManager(client, session2);
                    // Storing by network replaces any earlier manager for that network. Kind 0 is
                    // what removes it.
                    this.identity.routeSessions.put(network, manager);
                    return manager;
                default:
                    JSONObject renewal = (JSONObject) obj;
                    renewal.getClass();
                    // Locks on the identity so the lease is checked and updated in one step
                    // against activeConfig.
                    synchronized (this.identity) {
                        JSONObject config = this.identity.activeConfig;
                        if (config == null) {
                            return KotlinUnit.a;
                        }
                        JSONObject lease = config.optJSONObject("connectionLease");
                        if (lease == null) {
                            return KotlinUnit.a;
                        }
                        // The renewal applies only if attemptId, epoch and generation match the
                        // lease when both are compared as strings.
                        List fields = ListFactory.i0(new String[] {"attemptId", "epoch", "generation"});
                        for (Object field : fields) {
                            String key = (String) field;
                            if (!ObjectUtils.o(
                                    lease.opt(key).toString(), renewal.opt(key).toString())) {
                                return KotlinUnit.a;
                            }
                        }
                        // With no stored renewal session, any session is accepted; otherwise the
                        // renewal's session must equal the stored one.
                        String token = lease.optString("gatewayRenewalSession");
                        if (token.length() <= 0
                                || ObjectUtils.o(
                                        lease.optString("gatewayRenewalSession"),
                                        renewal.optString("session"))) {
                            // The sequence must not go back. A missing stored sequence counts as
                            // -1, so a first renewal with sequence 0 passes. With 5 stored, 5 is
                            // accepted and 4 is ignored.
                            if (renewal.optLong("sequence")
                                    >= lease.optLong("gatewayRenewalSequence", -1L)) {
                                // getLong and getString throw JSONException on missing fields; it
                                // reaches the caller unwrapped through sneakyThrow.
                                lease.put("expiresAt", renewal.getLong("validUntil"))
                                        .put("gatewayRenewalProtocol", "gateway-renewal-v1")
                                        .put("gatewayRenewalSession", renewal.getString("session"))
                                        .put("gatewayRenewalSequence", renewal.getLong("sequence"));
                                this.identity.devicePrefs
                                        .edit()
                                        .putString("connectionLease", lease.toString())
                                        .commit();
                            }
                        }
                    }
                    return KotlinUnit.a;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // The gate's close handler entry point.
    public final void handle(Object target) {
        invoke(target);
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
