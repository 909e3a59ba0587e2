/*
 * Builds ResolvableText values that keep a string resource id and its format arguments. The text
 * is produced only when a Context is supplied.
 */
package unnamed;

// Text from string resources, resolved when shown.
public final class ResolvableStrings {
    private ResolvableStrings() {
    }

    public static ResolvableText fromResource(int resId, Object[] args) {
        return new ResolvableText(resId, args);
    }

    // A resource text with its format arguments.
    public static final class ResolvableText {
        public final int resId;
        public final Object[] args;

        public ResolvableText(int resId, Object[] args) {
            this.resId = resId;
            this.args = args;
        }

        /**
         * args go straight to Context.getString as format arguments, so their count and types must
         * fit the resource's placeholders. Nested resolvable values are not resolved here.
         */
        public final String resolve(android.content.Context context) {
            return context.getString(this.resId, this.args);
        }
    }
}
