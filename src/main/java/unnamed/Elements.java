/*
 * A static factory plus the Section element; section returns a Section holding the title and list
 * as given.
 */
package unnamed;

import java.util.List;

// Form element helpers.
public final class Elements {
    private Elements() {
    }

    // A titled section (title null: untitled) of elements.
    public static Element section(Object title, List elements) {
        return new Section(title, elements);
    }

    /**
     * The fields are final, but the list is not copied, so later changes to it show through.
     */
    public static final class Section implements Element {
        public final Object title;
        public final List elements;

        public Section(Object title, List elements) {
            this.title = title;
            this.elements = elements;
        }
    }
}
