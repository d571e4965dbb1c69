/*
 * Fragment base that keeps listeners in insertion order. Because they sit in a LinkedHashSet,
 * adding an equal listener twice keeps one entry.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.LinkedHashSet;

public abstract class ListenerFragment extends Fragment {

    public final LinkedHashSet listeners = new LinkedHashSet();

    public void addListener(FragmentListener listener) {
        listeners.add(listener);
    }
}
