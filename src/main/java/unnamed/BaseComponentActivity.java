package unnamed;

import androidx.activity.ComponentActivity;

/** Base of the payment screens' activities (an AndroidX ComponentActivity). */
public abstract class BaseComponentActivity extends ComponentActivity {
}
