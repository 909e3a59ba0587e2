package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** The addresses a form can fill in, by id. */
public final class AddressRepository {
    private final Map addresses = new LinkedHashMap();

    public synchronized void put(String id, Address address) {
        addresses.put(id, address);
    }

    public synchronized Address get(String id) {
        return (Address) addresses.get(id);
    }
}
