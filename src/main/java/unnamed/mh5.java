package unnamed;

public final class mh5 {
    public final im0 a;

    public mh5(im0 a) {
        this.a = a;
    }
}
