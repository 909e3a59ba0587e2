package unnamed;

public class StateEffectLambda {
}
