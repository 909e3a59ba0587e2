/*
 * Stores the JSON format untyped, as an Object fixed at construction.
 */
package unnamed;

// An API client that decodes its answers with json (a JsonFormat).
public final class JsonApiClient {
    public final Object json;

    public JsonApiClient(Object json) {
        this.json = json;
    }
}
