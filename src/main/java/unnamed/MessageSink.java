/*
 * Takes a message and a boxed Boolean flag rather than a primitive.
 */
package unnamed;

// Receives a message to show, with whether it is an error.
public interface MessageSink {
    void deliver(ErrorMessage message, Boolean isError);
}
