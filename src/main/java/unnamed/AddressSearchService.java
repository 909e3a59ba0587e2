package unnamed;

import java.util.Set;

/** An address search service: a finds the predictions for a query within the countries. */
public interface AddressSearchService {
    Object a(String query, Set countries);
}
