package unnamed;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a class as serializable by the bundled serialization library. */
@Retention(RetentionPolicy.RUNTIME)
public @interface SerializableType {
}
