/*
 * Pairs the JSON text with an error object; both are final, and nothing here checks either for
 * null.
 */
package unnamed;

/**
 * A JSON answer sent back to a web page, with an optional error.
 */
public final class JsonResult {
    public final String json;
    public final Object error;

    public JsonResult(String json, Object error) {
        this.json = json;
        this.error = error;
    }
}
