/*
 * Adapts a bank account collector's result handler into a one-argument function. invoke casts
 * receiver to BankAccountCollector, hands the argument to the handler that kind picks, then
 * returns the unit value; the other fields are only stored.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * A reference to a method of receiver, called with one argument: kind 21 is a bank account
 * collector's instant debits result handler, kind 22 its collection result handler. arity, owner,
 * name, signature and flags describe the referenced method.
 */
public final class MethodReference implements Function1 {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final int flags;
    public final int extra;
    public final int kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, int extra, int kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.flags = flags;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object argument) {
        // A receiver that is not a BankAccountCollector throws ClassCastException here, before
        // either handler runs.
        BankAccountCollector collector = (BankAccountCollector) receiver;
        // Only kind 21 reaches the instant debits handler; every other kind, not just 22, goes to
        // the collection handler.
        if (kind == 21) {
            collector.handleInstantDebitsResult(argument);
        } else {
            collector.handleCollectBankAccountResult(argument);
        }
        return UnitValue.INSTANCE;
    }
}
