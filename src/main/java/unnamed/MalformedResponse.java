package unnamed;

// A card answer that cannot be used: kind 0 = its fields do not make the expected response,
// kind 1 = too short to hold the two status bytes.
public final class MalformedResponse extends Exception {
    public final int kind;

    public MalformedResponse(int kind) {
        super(kind == 1 ? "APDU response shorter than its status word" : "APDU response lacks the expected fields");
        this.kind = kind;
    }
}
