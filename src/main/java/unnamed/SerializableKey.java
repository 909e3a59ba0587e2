package unnamed;

import java.io.Serializable;

/** The transformer that encrypts and decrypts the messages of a challenge; travels serialized. */
public interface SerializableKey extends Serializable {
}
