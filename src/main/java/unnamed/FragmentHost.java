/*
 * Each fragment owns one Delegate whose attached flag starts false; layoutInflater stays null
 * until it is assigned.
 */
package unnamed;

import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

/**
 * The Flutter fragment: a Fragment whose delegate is attached once it owns an engine.
 */
public class FragmentHost extends Fragment {
    public static final class Delegate {
        public boolean attached;
    }

    public final Delegate delegate = new Delegate();
    public LayoutInflater layoutInflater;
}
