/*
 * Bundles the application, a tag set and API settings; the set is stored by reference, so later
 * changes to it show through.
 */
package unnamed;

import android.app.Application;
import java.util.Set;

public final class ClientArgs {
    public final Application application;
    public final Set tags;
    public final ApiSettings settings;

    public ClientArgs(Application application, Set tags, ApiSettings settings) {
        this.application = application;
        this.tags = tags;
        this.settings = settings;
    }
}
