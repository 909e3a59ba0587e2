/*
 * Looks up lists by string key and shares a default ProviderFunction(28).
 */
package unnamed;

import java.util.List;

public interface ListProvider {
   ProviderFunction DEFAULT_PROVIDER = new ProviderFunction(28);

   List listByKey(String key);
}
