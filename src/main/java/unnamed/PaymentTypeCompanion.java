/*
 * section wraps a title and an item list in a Section. A Section is a FormItem whose content
 * source is always the fixed section string.
 */
package unnamed;

import java.util.List;

/**
 * Builds form parts of a payment type: section gives a titled group of items.
 */
public final class PaymentTypeCompanion {
    /** A titled group of form items. */
    public static final class Section extends FormItem {
        public final ResolvableText title;
        /**
         * Kept as passed, not copied, so later changes to the list show in the section.
         */
        public final List items;

        Section(ResolvableText title, List items) {
            super(new ContentSource("section"));
            this.title = title;
            this.items = items;
        }
    }

    public static FormItem section(ResolvableText title, List items) {
        return new Section(title, items);
    }
}
