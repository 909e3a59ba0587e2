/*
 * A closed set of named polymorphic kinds; the private constructor means the OPEN instance held in
 * o is the only one.
 */
package unnamed;

// Polymorphic serial kinds.
public final class PolymorphicKind {
    public static final PolymorphicKind o = new PolymorphicKind("OPEN");

    public final String name;

    private PolymorphicKind(String name) {
        this.name = name;
    }
}
