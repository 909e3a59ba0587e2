/*
 * A mutable record of one select call's chosen result, timeout handle and context.
 */
package unnamed;

/**
 * One select call: the clause result once a clause was chosen, the handle of a scheduled
 * timeout and the caller's context.
 */
public final class SelectInstance {
    public volatile Object result;
    public Object handle;
    public ElementChain context;
}
