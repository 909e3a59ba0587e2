package unnamed;

import javax.crypto.Cipher;

/**
 * Kind 10: makes the AES-GCM cipher a sealing TaggedHolder (kind 13) works with.
 */
public final class AesGcmCipherFactory implements ActionCallback {
    public final int kind;

    public AesGcmCipherFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        try {
            return Cipher.getInstance("AES/GCM/NoPadding");
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
