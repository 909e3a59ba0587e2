/*
 * A mutable bag of untyped fields shared by several roles, in which each caller reads and writes
 * only the fields it uses. The seven-argument constructor stores a view-model component's parts in
 * a fixed array order and also uses the application as the context. build copies only the
 * transport fields into a fresh holder, and the draw-context accessors simply get and set their
 * fields.
 */
package unnamed;

/**
 * A holder of shared dependencies, in the merged-holder way: each caller reads the fields of its role.
 * Roles: app dependencies (context, clocks, prefs), the text input host (view, input method manager,
 * keyboard), a transport context builder (backendName, extras), a draw context (density, direction,
 * canvas, size, graphics layer), a web view host and a state source, and a view-model component
 * built from its factories.
 */
public final class PrefsHolder {
    public Object context;
    public Object wallClock;
    public Object monotonicClock;
    public Object prefs;
    public Object view;
    public Object inputMethodManager;
    public Object lazyInputMethodManager;
    public Object keyboard;
    public Object webView;
    public Object source;
    public String backendName;
    public byte[] extras;
    public Object graphicsLayer;
    public DensityScale density;
    public LayoutDirectionValue layoutDirection;
    public DrawCanvas canvas;
    public long size;
    // the view-model component's factories and scope
    public final Object[] components;

    public PrefsHolder() {
        // The empty array keeps components non-null for holders built without factories.
        this.components = new Object[0];
    }

    public PrefsHolder(Object intFactory, Object numberedFactory, Object secondIntFactory, Object application, Object scope, Object stateHandle, Object config) {
        // Slot order follows the parameter order: index 3 is the application, index 4 the scope
        // and index 6 the config.
        this.components = new Object[]{intFactory, numberedFactory, secondIntFactory, application, scope, stateHandle, config};
        // The application doubles as the context for the app-dependencies role.
        this.context = application;
    }

    /** A transport context with this builder's backend name and extras. */
    public final PrefsHolder build() {
        // backendName is the only required property; extras may be null.
        if (backendName == null) {
            throw new IllegalStateException("Missing required properties: backendName");
        }
        PrefsHolder built = new PrefsHolder();
        built.backendName = backendName;
        // The new holder shares this builder's extras array rather than a copy, so later changes
        // to that array show in both.
        built.extras = extras;
        return built;
    }

    public final DensityScale getDensity() {
        return density;
    }

    public final void setDensity(DensityScale density) {
        this.density = density;
    }

    public final LayoutDirectionValue getLayoutDirection() {
        return layoutDirection;
    }

    public final void setLayoutDirection(LayoutDirectionValue layoutDirection) {
        this.layoutDirection = layoutDirection;
    }

    public final DrawCanvas getCanvas() {
        return canvas;
    }

    public final void setCanvas(DrawCanvas canvas) {
        this.canvas = canvas;
    }

    public final long getSize() {
        return size;
    }

    /**
     * Returns the same value as getSize, for callers that use either name.
     */
    public final long size() {
        return size;
    }

    public final void setSize(long size) {
        this.size = size;
    }
}
