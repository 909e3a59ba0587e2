package unnamed;

/**
 * Every kind decodes the payload with the service's cipherSource. The result is cast to
 * KeyValue (record meta, payload), so any other type fails.
 */
public final class ByteArrayTask implements Supplier {
    public final int kind;

    public final RecordDecoder service;
    public final byte[] payload;

    public ByteArrayTask(final RecordDecoder cipherService, final byte[] cipherBytes, int kind) {
        this.kind = kind;
        this.service = cipherService;
        this.payload = cipherBytes;
    }

    @Override
    public final Object get() {
        final int kind = this.kind;
        final byte[] cipherBytes = this.payload;
        final RecordDecoder cipherService = this.service;
        switch (kind) {
            case 0:
            default:
                return (KeyValue) cipherService.cipherSource.decode(cipherBytes);
        }
    }
}
