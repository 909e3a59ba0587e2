/*
 * Declares chain cleaning per hostname; implementations report a chain that cannot be verified by
 * throwing SSLPeerUnverifiedException.
 */
package unnamed;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * Turns the chain a server presented into the chain from its certificate to a trusted root,
 * dropping certificates that are not part of it.
 */
public abstract class ChainCleanerBase {
    public abstract List clean(String hostname, List chain) throws SSLPeerUnverifiedException;
}
