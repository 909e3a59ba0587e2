package unnamed;

public final class EffectConfig {
}
