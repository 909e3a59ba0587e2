/*
 * One shared instance returned by functions that give no result. Its toString is "kotlin.Unit".
 */
package unnamed;

/**
 * The result of a function that returns nothing (Kotlin's Unit).
 */
public final class VoidResult {
    public static final VoidResult INSTANCE = new VoidResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
