/*
 * A check that reports its ThreatInfo as active when a debugger was connected at the time the
 * check was constructed.
 */
package unnamed;

import android.os.Debug;

public final class DebuggerAttachedCheck extends AbstractCheck {
	public static final ThreatInfo DEBUGGER_CHECK = new ThreatInfo("SW04", "A debugger is attached to the App.", Severity.MEDIUM);
	public final boolean debuggerAttached;

	public DebuggerAttachedCheck() {
		super(DEBUGGER_CHECK);
		// The debugger state is sampled once here, so a later attach or detach does not change
		// isActive.
		this.debuggerAttached = Debug.isDebuggerConnected();
	}

	@Override
	public final boolean isActive() {
		return this.debuggerAttached;
	}
}
