/*
 * Robolectric tests of AudifyLocateActivity that build it with setup() and read its views. With no
 * coordinates saved, it shows a placeholder, hides the map button, and its settings button starts
 * AudifyLocateSettingsActivity. With locate_lat and locate_long stored, it shows both values and
 * the map button starts a geo view intent. Each test calls TestSupport.newProcess() and seeds
 * preferences before setup(), because the text is checked right after the activity is created.
 */
package in.miriren.audify.locate;

import static in.miriren.audify.testing.TestSupport.prefs;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import in.miriren.audify.R;
import in.miriren.audify.testing.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AudifyLocateActivityTest {

    @Test
    public void withoutASavedLocationItSaysSoAndLeadsToItsSettings() {
        TestSupport.newProcess();
        AudifyLocateActivity activity = Robolectric.buildActivity(AudifyLocateActivity.class).setup().get();
        assertEquals("No location saved yet", ((TextView) activity.findViewById(R.id.locate_location_text)).getText().toString());
        assertEquals(View.GONE, activity.findViewById(R.id.locate_map_button).getVisibility());
        activity.findViewById(R.id.locate_settings_button).performClick();
        assertEquals(AudifyLocateSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aSavedLocationIsShownAndOpensInAMapsApp() throws Exception {
        TestSupport.newProcess();
        prefs("locate_lat", "12.97", "locate_long", "77.59");
        // Registers a handler for ACTION_VIEW on the geo scheme before the activity is built, so
        // the map intent has an activity to resolve to.
        TestSupport.installHandler(Intent.ACTION_VIEW, "geo", null);

        AudifyLocateActivity activity = Robolectric.buildActivity(AudifyLocateActivity.class).setup().get();
        assertEquals("Last location: 12.97, 77.59", ((TextView) activity.findViewById(R.id.locate_location_text)).getText().toString());
        activity.findViewById(R.id.locate_map_button).performClick();
        // The stored strings go into the URI unchanged, once as the position and once as the
        // query: 12.97 and 77.59 give geo:12.97,77.59?q=12.97,77.59.
        assertEquals("geo:12.97,77.59?q=12.97,77.59", shadowOf(activity).getNextStartedActivity().getData().toString());
    }
}
