package unnamed;

/** The default a dependency takes when none is injected. */
public final class InjectionDefault {
}
