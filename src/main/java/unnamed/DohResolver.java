/*
 * Sends one DNS-over-HTTPS GET to a server and turns the JSON answer into expiring address
 * entries. The call is added to the shared requests set before it runs and is always removed
 * afterwards, so whoever holds the set can reach it while it is running. The time left until the
 * deadline becomes the call's timeout. The parsed list is returned, and is also passed to the
 * callback together with the server's name when a callback is set. Any failure, checked or not,
 * reaches the caller unchanged.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One DNS-over-HTTPS query (JSON form) for host and recordType at server. Answers of that type
 * become entries valid for their TTL from clock (the querySource); the call runs registered in
 * requests so that the race can cancel it, and within the race's deadline.
 */
public final class DohResolver implements ActionCallback {
    public final DnsServer server;
    public final Function0 cancelCheck;
    public final long deadline;
    public final Function2 callback;
    public final int recordType;
    public final TimeTransport transport;
    public final String host;
    public final Function0 clock;
    public final Set requests;

    public DohResolver(DnsServer server, Function0 cancelCheck, long deadline, Function2 callback, int recordType,
            TimeTransport transport, String host, Function0 clock, Set requests) {
        this.server = server;
        this.cancelCheck = cancelCheck;
        this.deadline = deadline;
        this.callback = callback;
        this.recordType = recordType;
        this.transport = transport;
        this.host = host;
        this.clock = clock;
        this.requests = requests;
    }

    @Override
    public final Object invoke() {
        try {
            UrlBuilder url = new UrlBuilder().scheme("https").host(this.server.address);
            // The two numbers are the start and end of the segment string, so they must equal its
            // length: 7 for "resolve" and 9 for "dns-query".
            url.pushPath(this.server.jsonPath ? "resolve" : "dns-query", 0, this.server.jsonPath ? 7 : 9, false, false);
            url.addQueryParameter("name", this.host).addQueryParameter("type", String.valueOf(this.recordType));
            HeaderList headers = new HeaderList().add("Accept", "application/dns-json");
            HttpCall call = new HttpCall(this.transport, new HttpRequest(url.build(), "GET", headers, null, null), false);
            RequestState state = new RequestState(call);
            // Registering happens before the cancel check, so that the finally block below also
            // unregisters the call when the check throws.
            this.requests.add(state);
            try {
                this.cancelCheck.invoke();
                // For example, a deadline 300 ms ahead of now leaves 300,000,000 ns for the call;
                // a deadline already past throws TimeoutException without sending anything.
                long remaining = this.deadline - System.nanoTime();
                if (remaining <= 0L) {
                    throw new TimeoutException();
                }
                call.timeout.timeout(remaining, TimeUnit.NANOSECONDS);
                String text;
                // try-with-resources closes the response even when the status check throws.
                try (HttpResponse response = call.execute()) {
                    if (response.code != 200 || response.body == null) {
                        throw new IllegalStateException("DoH status " + response.code);
                    }
                    text = response.body.body.string();
                }
                List answers = new ArrayList();
                // A reply without an "Answer" array gives an empty list rather than an error.
                JSONArray records = new JSONObject(text).optJSONArray("Answer");
                long now = ((Number) this.clock.invoke()).longValue();
                for (int i = 0; records != null && i < records.length(); i++) {
                    JSONObject record = records.getJSONObject(i);
                    // Answers of other types in the reply, such as CNAME, are skipped.
                    if (record.optInt("type") != this.recordType) {
                        continue;
                    }
                    // The data of an A or AAAA record is an address literal, so no lookup runs.
                    InetAddress address = InetAddress.getByName(record.getString("data"));
                    if (DnsResolver.matchesFamily(address, this.recordType)) {
                        // A negative TTL counts as 0. For example, with now 1000 and TTL 300, the
                        // entry expires at 301000, which assumes the clock counts milliseconds.
                        answers.add(new ExpiringJob(address, now + Math.max(0L, record.optLong("TTL")) * 1000L));
                    }
                }
                if (this.callback != null) {
                    this.callback.invoke(this.server.name, answers);
                }
                return answers;
            } finally {
                this.requests.remove(state);
            }
        } catch (Exception e) {
            // Rethrows the original exception without wrapping it, so a TimeoutException or
            // IOException reaches the caller as itself.
            throw DohResolver.<RuntimeException>sneakyThrow(e);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
