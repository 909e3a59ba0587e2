package unnamed;

public class StateCell {
}
