/*
 * Two unrelated statics: bindNames stores a DescriptorInfo built from a descriptor into a
 * SerializerInfo, and listOf wraps its varargs in a read-only list.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

// Serialization and collection helpers.
public final class CollectionsKt {
    private CollectionsKt() {
    }

    // Records the descriptor whose element names the serializer maps.
    public static void bindNames(SerializerInfo info, SerialDescriptor descriptor) {
        // Overwrites any earlier info, so the descriptor bound last wins.
        info.info = new DescriptorInfo(descriptor.getSerialName(), descriptor);
    }

    // A read-only list of the elements, in order.
    public static List listOf(Object... elements) {
        // Arrays.asList is backed by the argument array, so later writes to an array passed in
        // directly still show through.
        return Collections.unmodifiableList(Arrays.asList(elements));
    }
}
