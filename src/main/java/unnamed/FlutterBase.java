/*
 * A FragmentActivity whose onCreate builds a new DisplayMetricsHolder as flutterEngine and hands
 * it to configureFlutterEngine, which by default registers plugins through XmlParser; onDestroy
 * drops the reference before the framework teardown runs.
 */
package unnamed;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

/**
 * Base of a Flutter host activity (a FlutterFragmentActivity). onCreate creates the engine,
 * attaches it and lets the subclass configure it; onDestroy detaches it.
 */
public class FlutterBase extends FragmentActivity {
    /** Looks fragments up by tag in the activity's fragment manager. */
    public final class Fragments {
        public Object findByTag(String tag) {
            return getSupportFragmentManager().findFragmentByTag(tag);
        }
    }

    public FragmentHost flutterFragment;
    public DisplayMetricsHolder flutterEngine;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder must exist before configureFlutterEngine runs, because overriders receive it
        // as their argument.
        flutterEngine = new DisplayMetricsHolder();
        configureFlutterEngine(flutterEngine);
    }

    public Fragments fragmentManager() {
        // Each call returns a new Fragments, which reads the activity's fragment manager at lookup
        // time, so any instance sees the current fragments.
        return new Fragments();
    }

    /**
     * A subclass that overrides this replaces the plugin registration unless it calls super.
     */
    public void configureFlutterEngine(DisplayMetricsHolder engine) {
        XmlParser.registerPlugins(engine);
    }

    @Override
    protected void onDestroy() {
        flutterEngine = null;
        super.onDestroy();
    }
}
