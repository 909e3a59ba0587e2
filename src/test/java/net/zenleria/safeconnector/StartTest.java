/*
 * Checks that a freshly started program, asked for its status over the host channel, answers
 * disconnected.
 */
package net.zenleria.safeconnector;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StartTest extends HostChannelTest {
    @Test
    public void startedProgramAnswersStatusDisconnected() {
        assertEquals("disconnected", call("status", null).value);
    }
}
