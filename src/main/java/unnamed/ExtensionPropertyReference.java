/*
 * Passes flags 0 to PropertyReference1Impl, which does the name and signature handling; this class
 * adds only the ReceiverProperty type.
 */
package unnamed;

import kotlin.jvm.internal.PropertyReference1Impl;

/** A reference to an extension property: its owner, name and JVM getter signature. */
public final class ExtensionPropertyReference extends PropertyReference1Impl implements ReceiverProperty {
    public ExtensionPropertyReference(Class owner, String name, String signature) {
        super(owner, name, signature, 0);
    }
}
