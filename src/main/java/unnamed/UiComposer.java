package unnamed;

public interface UiComposer {
}
