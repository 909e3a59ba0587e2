/*
 * Function1 with two uses, chosen by how it was built. invoke treats owner as a TrustedTimeClient
 * and argument as the nonce text, and it does not check kind. writeBatch treats owner as the
 * writer function.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Kind 7 takes a trusted-time answer: invoke(bytes) notes in the client's status fields whether
 * the body echoes the request's nonce and returns the bytes unchanged (validation is the
 * client's). Other kinds hand each payload of a record batch, in
 * order, to the writer function they were built with.
 */
public final class BatchSink implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object argument;

    public BatchSink(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object value) {
        byte[] body = (byte[]) value;
        TrustedTimeClient client = (TrustedTimeClient) owner;
        // Decodes the body as UTF-8 and tests containment, so the nonce anywhere in the body
        // counts. Example: nonce abc in the body {"n":"abc"} gives nonce_echoed.
        boolean echoed = new String(body, StandardCharsets.UTF_8).contains((String) argument);
        // Written under stateLock, so readers that hold the same lock see the status map whole.
        synchronized (client.stateLock) {
            client.statusFields.put("trustedTimeRouteAnswer", echoed ? "nonce_echoed" : "nonce_missing");
        }
        return body;
    }

    /**
     * Payloads are written in list order; an exception from the writer stops the remaining
     * payloads.
     */
    public final void writeBatch(List payloads) {
        Function1 writer = (Function1) owner;
        for (Object payload : payloads) {
            writer.invoke(payload);
        }
    }
}
