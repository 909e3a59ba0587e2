/*
 * An immutable destination, built directly or through Builder. builder() presets priority to
 * DEFAULT, so a caller only has to set the backend name before build. extras may stay null, and
 * EventStore then matches it as its own transport context with no extras.
 */
package unnamed;

/**
 * Where a logged event goes: the backend's name, extras for it and the upload priority.
 */
public final class EventQuery {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public EventQuery(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static Builder builder() {
        Builder builder = new Builder();
        builder.priority = EventPriority.DEFAULT;
        return builder;
    }

    public static final class Builder {
        public String backendName;
        public byte[] extras;
        public EventPriority priority;

        /**
         * Rejects null at once, instead of leaving it for build to catch.
         */
        public Builder setBackendName(String name) {
            if (name == null) {
                throw new NullPointerException("Null backendName");
            }
            this.backendName = name;
            return this;
        }

        public EventQuery build() {
            // priority can only be null here when the Builder was made with new instead of
            // builder(), or when its public field was cleared.
            if (backendName == null || priority == null) {
                throw new IllegalStateException("Missing required properties: backendName priority");
            }
            return new EventQuery(backendName, extras, priority);
        }
    }
}
