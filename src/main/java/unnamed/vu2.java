package unnamed;

/** A no-argument action whose body is a(); as an ActionCallback every other name reaches it. */
public interface vu2 extends ActionCallback {
    @Override
    Object a();
}
