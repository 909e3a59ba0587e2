/*
 * Outcome values returned when a record is offered to a lane, one per path.
 */
package unnamed;

// What became of a record offered to a QUIC lane: not a lane record (DEFAULT), dropped, waiting
// for pool room, or queued on the lane's writer.
public enum SendResult {
    DEFAULT,
    DROP,
    WAIT,
    QUEUED
}
