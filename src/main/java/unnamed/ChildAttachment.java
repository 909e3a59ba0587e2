package unnamed;

/** A child's link to its parent job; the child reports its failure through it. */
public interface ChildAttachment extends DisposableRegistration {
    // True when the parent takes responsibility for the child's failure.
    boolean childCancelled(Throwable cause);
}
