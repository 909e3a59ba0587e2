/*
 * Builds the descriptor once, in the private constructor, so INSTANCE and every caller of
 * descriptor share it. Elements are declared in the order icon, header, description, and header is
 * the only one passed true.
 */
package unnamed;

// The generated serializer of Scope: its descriptor names the three fields.
public final class ScopeSerializer {
    public static final ScopeSerializer INSTANCE = new ScopeSerializer();

    private final PluginSchemaDescriptor descriptor;

    private ScopeSerializer() {
        this.descriptor = new PluginSchemaDescriptor("com.stripe.android.financialconnections.model.Scope", null, 3);
        this.descriptor.declareElement(false, "icon");
        this.descriptor.declareElement(true, "header");
        this.descriptor.declareElement(false, "description");
    }

    public final SchemaDescriptor descriptor() {
        return this.descriptor;
    }
}
