/*
 * Hosts the auto-start timer screen. The static start helper launches it from any Context, and
 * onCreate sets the container layout and places an AutoStartFragment in it.
 */
package in.miriren.audify.autostart;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import in.miriren.audify.R;
import in.miriren.audify.base.BaseActivity;

public class AutoStartActivity extends BaseActivity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AutoStartActivity.class);
        // NEW_TASK lets the launch work from a Context that is not an Activity.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        context.startActivity(intent);
    }
    
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auto_start);
        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, and replacing it would throw away that restored instance.
        if (savedInstanceState == null) {
            AutoStartFragment autoStartFragment = AutoStartFragment.newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.auto_start_container, autoStartFragment, AutoStartFragment.class.getSimpleName())
                    .commit();
        }
    }
}
