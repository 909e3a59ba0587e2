/*
 * invoke calls source, treats its result as a List of InetAddress, and returns a new list. That
 * list holds an ExpiringJob with 0L as its second value for each address that
 * DnsResolver.matchesFamily accepts for type. The source order is kept, and if nothing matches the
 * result is an empty list.
 */
package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * The system resolver's answer as never-expiring entries, keeping only addresses of the
 * requested record type (DnsResolver.matchesFamily).
 */
public final class SystemLookup implements ActionCallback {
    public final int type;
    public final int kind;
    public final Function0 source;

    public SystemLookup(int type, int kind, Function0 source) {
        this.type = type;
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        List answers = new ArrayList();
        for (Object address : (List) this.source.invoke()) {
            if (DnsResolver.matchesFamily((InetAddress) address, this.type)) {
                answers.add(new ExpiringJob((InetAddress) address, 0L));
            }
        }
        return answers;
    }
}
