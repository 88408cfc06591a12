/*
 * Asks either widget to redraw by broadcasting its tap action without the toggle extra. The
 * provider's onReceive then refreshes all instances and leaves the stored state unchanged.
 */
package in.miriren.audify.widget;

import android.content.Context;
import android.content.Intent;

public class WidgetUtil {

    public static void updateHeadphonesWidget(Context context) {

        Intent headphonesWidgetIntent = new Intent(context, AudifyHeadphonesWidgetProvider.class);
        headphonesWidgetIntent.setAction("in.miriren.audify.HEADPHONES_BOT");
        context.sendBroadcast(headphonesWidgetIntent);
    }

    public static void updateSpeakerWidget(Context context) {

        Intent speakerWidgetIntent = new Intent(context, AudifySpeakerWidgetProvider.class);
        speakerWidgetIntent.setAction("in.miriren.audify.SPEAKER_BOT");
        context.sendBroadcast(speakerWidgetIntent);
    }

}
