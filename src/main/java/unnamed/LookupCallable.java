package unnamed;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

/** The system resolver's addresses of the requested record type. */
public final class LookupCallable implements Callable {
    public final Function0 source;
    public final int type;

    public LookupCallable(Function0 source, int type) {
        this.source = source;
        this.type = type;
    }

    @Override
    public final Object call() {
        List addresses = new ArrayList();
        for (Object address : (List) this.source.invoke()) {
            if (DnsResolver.matchesFamily((InetAddress) address, this.type)) {
                addresses.add(address);
            }
        }
        return addresses;
    }
}
