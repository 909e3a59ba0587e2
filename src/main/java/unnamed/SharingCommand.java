/*
 * Three commands for sharing: start, stop, or stop and reset.
 */
package unnamed;

public enum SharingCommand {
   START,
   STOP,
   STOP_AND_RESET_REPLAY_CACHE;
}
