package unnamed;

// A part of the coroutine context a service runs in (a job key, an activity owner, ...).
public interface ContextElement {
}
