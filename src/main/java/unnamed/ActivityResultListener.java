/*
 * Callback contract that takes a request code, a result code and an Intent, and answers with a
 * boolean.
 */
package unnamed;

import android.content.Intent;

public interface ActivityResultListener {
   boolean onActivityResult(int requestCode, int resultCode, Intent data);
}
