package unnamed;

// SKELETON
public class StateMachine {
}
