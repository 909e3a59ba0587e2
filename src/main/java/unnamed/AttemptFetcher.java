/*
 * Called once per racing attempt with that attempt's number. It returns the fetched proof or
 * throws, including when deadlineCheck ends it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Fetches one time proof for a racing attempt. The fetch calls deadlineCheck between its steps
 * (it throws once the race is over) and hands cleanupHook a CleanupAction for whatever it holds
 * open, or null once it holds nothing.
 */
public interface AttemptFetcher {
    Object fetch(int attempt, Function0 deadlineCheck, Function1 cleanupHook) throws Exception;
}
