package unnamed;

/** A no-argument function reference used as a callback. */
public interface ReferenceAction extends ActionCallback {
}
