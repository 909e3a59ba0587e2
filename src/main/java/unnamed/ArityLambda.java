/*
 * Base for continuation-backed lambdas with a fixed parameter count, reported by both getCount and
 * getArity. toString uses the superclass text while completion is set, and otherwise the Kotlin
 * reflection rendering of the lambda.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.FunctionBase;
import kotlin.jvm.internal.Reflection;

public abstract class ArityLambda extends ContinuationBase implements CountedItem, FunctionBase {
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
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final String toString() {
        String text;
        if (completion != null) {
            text = super.toString();
        } else {
            text = Reflection.renderLambdaToString(this);
        }

        return text;
    }
}
