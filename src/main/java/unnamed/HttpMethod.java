/*
 * Each constant carries its wire name in value, identical to the constant's own name.
 */
package unnamed;

// The HTTP methods of API requests, with their wire names.
public enum HttpMethod {
    GET("GET"),
    POST("POST"),
    DELETE("DELETE");

    public final String value;

    HttpMethod(String value) {
        this.value = value;
    }
}
