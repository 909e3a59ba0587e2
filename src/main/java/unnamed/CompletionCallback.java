package unnamed;

import kotlin.jvm.functions.Function1;

/** Called with the cause (null on normal completion) when a job completes. */
public interface CompletionCallback extends Function1 {
}
