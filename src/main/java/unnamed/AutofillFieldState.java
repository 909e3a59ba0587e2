package unnamed;

public interface AutofillFieldState {
}
