/*
 * complete receives one result object; each implementation decides what to do with it.
 */
package unnamed;

/** Takes the result of a finished operation. */
public interface ResultSink {
    void complete(Object result);
}
