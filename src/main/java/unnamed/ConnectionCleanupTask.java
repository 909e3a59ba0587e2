/*
 * Releases a bound service connection, with kind picking the work. Kind 0 unlinks the death
 * recipient from the holder's connector's remote binder and clears its binder and bound flag. Any
 * other kind, holding the connector's lock, gives up one use and unbinds only when none remains.
 */
package unnamed;

public final class ConnectionCleanupTask extends TaskBase {

    @Override
    public final void run() {
        switch(this.kind) {
            case 0: {
                ServiceConnector connector = ((ConnectionHolder)this.owner).connection;
                connector.logger.info("unlinkToDeath");
                ((RemoteServiceProxy)connector.binder).remote.unlinkToDeath(connector.deathRecipient, 0);
                connector.binder = null;
                connector.bound = false;
                return;
            }
            default: {
                Object lock = ((ServiceConnector)this.owner).lock;
                synchronized(lock) {
                    // A positive refCount is decremented first: 2 becomes 1 and the connection
                    // stays open, while 1 becomes 0 and unbinding follows; a count already at 0
                    // unbinds without decrementing.
                    if(((ServiceConnector)this.owner).refCount.get() > 0 && ((ServiceConnector)this.owner).refCount.decrementAndGet() > 0) {
                        ((ServiceConnector)this.owner).logger.info("Leaving the connection open for other ongoing calls.");
                    }
                    else {
                        // The unbind steps run only when a binder is present, but finishUnbind
                        // below runs either way.
                        if(((ServiceConnector)this.owner).binder != null) {
                            ((ServiceConnector)this.owner).logger.info("Unbind from service.");
                            ((ServiceConnector)this.owner).context.unbindService(((ServiceConnector)this.owner).serviceConnection);
                            ((ServiceConnector)this.owner).bound = false;
                            ((ServiceConnector)this.owner).binder = null;
                            ((ServiceConnector)this.owner).serviceConnection = null;
                        }

                        ((ServiceConnector)this.owner).finishUnbind();
                    }
                }

                return;
            }
        }
    }

    public ConnectionCleanupTask(int v, Object object0) {
        super();
        this.kind = v;
        this.owner = object0;
    }

    public final int kind;
    public final Object owner;
}
