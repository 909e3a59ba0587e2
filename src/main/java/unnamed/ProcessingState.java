package unnamed;

public class ProcessingState {
}
