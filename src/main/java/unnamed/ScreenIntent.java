package unnamed;

/** What the user asks a screen to do: submit, finish or confirm. */
public interface ScreenIntent {
}
