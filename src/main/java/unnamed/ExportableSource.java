/*
 * Declares the body, entries, label and parameters that each subclass must supply. getHeaders
 * returns null, and writeTo writes nothing, unless a subclass overrides them.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Map;

public abstract class ExportableSource {
    public abstract HttpMethod getBody();

    public abstract Iterable getEntries();

    public abstract String getLabel();

    public abstract Map getParameters();

    public Map getHeaders() {
        return null;
    }

    public void writeTo(OutputStream outputStream) throws IOException, ApiClientException {
    }
}
