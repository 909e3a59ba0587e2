package unnamed;

import kotlin.coroutines.Continuation;

public abstract class ArityLambda extends ContinuationBase implements CountedItem {
    public final int arity;

    public ArityLambda(int arity, Continuation continuation) {
        super(continuation);
        this.arity = arity;
    }

    @Override
    public final int getCount() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String text;
        if (completion != null) {
            text = super.toString();
        } else {
            ReflectionAccess.renderer.getClass();
            text = LambdaRenderer.render(this);
        }

        return text;
    }
}
