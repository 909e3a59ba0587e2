package unnamed;

/** A function object that an adapter delegates to. */
public interface FunctionType extends kotlin.Function {
}
