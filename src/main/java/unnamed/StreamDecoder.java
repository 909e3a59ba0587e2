package unnamed;

/**
 * A part of an audio seeker (decoder, seek table or read delay) that is only held and passed on.
 */
public final class StreamDecoder {
}
