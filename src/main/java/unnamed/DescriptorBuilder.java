/*
 * Collects a descriptor's element names and descriptors in two parallel lists, rejecting repeated
 * names.
 */
package unnamed;

/** Builds a class descriptor: its element names and their descriptors, in order. */
public final class DescriptorBuilder {
    public final String serialName;

    public DescriptorBuilder(String serialName) {
        this.serialName = serialName;
    }

    public final java.util.List elementNames = new java.util.ArrayList();
    public final java.util.List elementDescriptors = new java.util.ArrayList();

    // A name may be added once.
    public static void addElement(DescriptorBuilder builder, String name, Object descriptor) {
        // A duplicate throws before either list changes, so both lists keep equal length; for
        // example, adding "id" twice fails on the second call.
        if (builder.elementNames.contains(name)) {
            throw new IllegalArgumentException("Element with name '" + name + "' is already registered in " + builder.serialName);
        }
        builder.elementNames.add(name);
        builder.elementDescriptors.add(descriptor);
    }
}
