/*
 * Reports a SCREEN_VIEW event through AudifyTracker on every resume, so returning to a screen
 * counts again.
 */
package in.miriren.audify.base;

import androidx.fragment.app.Fragment;

import in.miriren.audify.analytics.AudifyTracker;

/**
 * Fragment that reports its screen, named by the subclass in screenName, each time it is shown.
 */
public class BaseFragment extends Fragment {

    /**
     * Stays null unless a subclass sets it before onResume, and the event then carries null.
     */
    protected String screenName;

    @Override
    public void onResume() {
        super.onResume();
        AudifyTracker.INSTANCE.sendEvent("SCREEN_VIEW", screenName);
    }
}
