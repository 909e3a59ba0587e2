package unnamed;

// A result host: a0 takes the result.
public final class zb5 {
    public final Target a0;

    public zb5(Target a0) {
        this.a0 = a0;
    }

    public interface Target {
        void q(Object result);
    }
}
