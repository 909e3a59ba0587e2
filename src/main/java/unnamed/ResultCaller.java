/*
 * launcherFor pairs a contract with the callback that will receive its results, and returns a
 * ResultLauncher.
 */
package unnamed;

/** Hands out launchers for result contracts, with the callback their results go to. */
public interface ResultCaller {
    ResultLauncher launcherFor(ResultCallback callback, ResultContract contract);
}
