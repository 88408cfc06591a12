/*
 * Opens the app filter screen by inflating its layout and placing one AppFilterFragment, tagged
 * with its class name, into the container.
 */
package in.miriren.audify.appfilter;

import android.os.Bundle;

import in.miriren.audify.R;
import in.miriren.audify.base.BaseActivity;

/**
 * Hosts the list of installed apps whose notifications can be muted.
 */
public class AppFilterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_filter);
        // Only on a fresh start, because after recreation the fragment manager restores the
        // existing fragment, and replacing it would throw away its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.app_filter_container, new AppFilterFragment(), AppFilterFragment.class.getSimpleName())
                    .commit();
        }
    }
}
