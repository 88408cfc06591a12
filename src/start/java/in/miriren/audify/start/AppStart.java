/*
 * Walks the app's start-up chain in one Robolectric test. Each activity is built and brought to
 * resumed, and the main looper runs for a simulated second. If the activity then finished after
 * starting another activity of this package, the walk continues with that one. The last activity's
 * decor view is drawn into a bitmap, saved and scanned for visible text.
 */
package in.miriren.audify.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.preference.PreferenceManager;

import java.io.FileOutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app as the launcher does, on Robolectric: the Application from the manifest, then the
 * manifest's MAIN/LAUNCHER activity, following the activity it hands over to (the intro on a first
 * run). Writes target/audify-start.png and prints the texts on screen. -Daudify.returningUser=true
 * starts as a user who has finished the intro.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        Application application = RuntimeEnvironment.getApplication();
        System.out.println("Application started: " + application.getClass().getName());
        // Boolean.getBoolean reads a JVM system property; commit() writes synchronously, so the
        // flag is set before the first activity reads it.
        if (Boolean.getBoolean("audify.returningUser")) {
            PreferenceManager.getDefaultSharedPreferences(application).edit()
                    .putBoolean("first_time_app_opening", false).commit();
        }

        Intent intent = application.getPackageManager().getLaunchIntentForPackage(application.getPackageName());
        Activity activity = null;
        while (intent != null) {
            System.out.println("Launching " + intent.getComponent().getClassName());
            activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent)
                    .setup().get();
            // Lets work posted during setup, including delays up to a second, run, so any
            // hand-over has happened before it is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            Intent next = shadowOf(activity).getNextStartedActivity();
            // The walk stops at an activity that stays open, starts nothing or hands over to
            // another package. For example, a launcher activity that finishes after starting the
            // intro leads to one more pass with the intro.
            intent = activity.isFinishing() && next != null && next.getComponent() != null
                    && application.getPackageName().equals(next.getComponent().getPackageName()) ? next : null;
        }

        View root = activity.getWindow().getDecorView();
        // The qualifiers give a 360 by 720 dp screen at two pixels per dp, about 720 by 1440
        // pixels. Native graphics mode is what makes draw put real pixels into the bitmap.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must already exist, or opening the file throws.
        try (FileOutputStream out = new FileOutputStream("target/audify-start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getName() + " written to target/audify-start.png");
        printTexts(root);
    }

    private static void printTexts(View view) {
        // A hidden or gone view ends the walk for its whole subtree, so text inside it is never
        // printed; empty TextViews are skipped as well.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
