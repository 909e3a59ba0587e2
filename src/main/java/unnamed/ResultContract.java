/*
 * Adapts ActivityResultContract with Object input and output to a parseResult whose arguments come
 * intent first.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.activity.result.contract.ActivityResultContract;

/**
 * What an activity started for a result takes and gives back: the intent that starts it for an
 * input, and the output made of the returned intent (null when it sent none) and result code.
 */
public abstract class ResultContract extends ActivityResultContract<Object, Object> {
    @Override
    public abstract Intent createIntent(Context context, Object input);

    public abstract Object parseResult(Intent intent, int resultCode);

    @Override
    public final Object parseResult(int resultCode, Intent intent) {
        // Swaps the library's (resultCode, intent) order into the subclass's (intent, resultCode),
        // so subclasses implement only the abstract variant.
        return parseResult(intent, resultCode);
    }
}
