package unnamed;

public final class e37 extends w06 implements Runnable {
    public final long r;

    public e37(long j, q21 continuation) {
        super(continuation.e(), continuation);
        this.r = j;
    }

    @Override // unnamed.w06
    public final String Z() {
        return super.Z() + "(timeMillis=" + this.r + ")";
    }

    @Override // java.lang.Runnable
    public final void run() {
        ComposeHelpers.I(this.p);
        String str = "Timed out waiting for " + this.r + " ms";
        E(new d37(str, this));
    }
}
