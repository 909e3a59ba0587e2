/*
 * An abstract base that requires only dismiss, plus static factories. The ResolvableText methods
 * are interchangeable aliases: those taking arguments pass resId and args through, the single-id
 * ones pass null args, and the text ones wrap a literal string. The three set helpers likewise all
 * return an immutable one-element set.
 */
package unnamed;

import java.util.Collections;
import java.util.Set;

/**
 * Base of the dismiss actions (each says what dismissing does), with the shared helpers the
 * payment screens call under several names: a string resource with its format arguments or a
 * literal text as a ResolvableText, a one-element set, an attribution's kind.
 */
public abstract class Kinds {
    public abstract void dismiss();

    public static ResolvableText resource(int resId, Object[] args) {
        return new ResolvableText(resId, args);
    }

    public static ResolvableText fromResource(int resId, Object[] args) {
        return new ResolvableText(resId, args);
    }

    public static ResolvableText formatRes(int resId, Object[] args) {
        return new ResolvableText(resId, args);
    }

    public static ResolvableText getString(int resId, Object[] args) {
        return new ResolvableText(resId, args);
    }

    public static ResolvableText of(int resId, Object[] args) {
        return new ResolvableText(resId, args);
    }

    // A dropdown label: the resource id given, with its format arguments.
    public static ResolvableText createStateFlow(Object resId, Object[] args) {
        // resId arrives as an Object and is cast to Integer, so anything other than an Integer
        // fails with ClassCastException.
        return new ResolvableText((Integer) resId, args);
    }

    public static ResolvableText resolvableText(int resId) {
        return new ResolvableText(resId, null);
    }

    public static ResolvableText stringRes(int resId) {
        return new ResolvableText(resId, null);
    }

    public static ResolvableText resolveString(int resId) {
        return new ResolvableText(resId, null);
    }

    public static ResolvableText ofResource(int resId) {
        return new ResolvableText(resId, null);
    }

    public static ResolvableText fromText(String text) {
        return new ResolvableText(text);
    }

    public static ResolvableText ofText(String text) {
        return new ResolvableText(text);
    }

    // The kind an attribution names: none for a missing name, Blank for an empty one.
    public static Kind kindOf(Attribution attribution) {
        // name is held in a final local so the anonymous Kind can return it from toString.
        final String name = attribution.kindName;
        if (name == null) {
            return null;
        }
        // Example: a kindName of "" gives the shared Blank, while "card" gives a new Kind printing
        // card; two calls with "card" give two unequal instances, since that Kind does not
        // override equals.
        return name.isEmpty() ? Kind.Blank : new Kind() {
            @Override
            public String toString() {
                return name;
            }
        };
    }

    public static Set setOf(Object element) {
        // Collections.singleton is immutable, so add or remove on the result throws
        // UnsupportedOperationException.
        return Collections.singleton(element);
    }

    public static Set of(Object element) {
        return Collections.singleton(element);
    }

    public static Set V(Object element) {
        return Collections.singleton(element);
    }
}
