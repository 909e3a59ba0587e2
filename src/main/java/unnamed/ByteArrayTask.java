package unnamed;

/**
 * Every kind decodes the payload with the service's cipherSource. The result is cast to
 * DecodedRecord, so any other type fails.
 */
public final class ByteArrayTask implements ActionCallback {
    public final int kind;

    public final RecordDecoder service;
    public final byte[] payload;

    public ByteArrayTask(final RecordDecoder cipherService, final byte[] cipherBytes, int kind) {
        this.kind = kind;
        this.service = cipherService;
        this.payload = cipherBytes;
    }

    @Override
    public final Object run() {
        final int kind = this.kind;
        final byte[] cipherBytes = this.payload;
        final RecordDecoder cipherService = this.service;
        switch (kind) {
            case 0:
            default:
                return (DecodedRecord) cipherService.cipherSource.decode(cipherBytes);
        }
    }
}
