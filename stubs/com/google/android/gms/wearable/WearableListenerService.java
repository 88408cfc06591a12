// Stand-in for the Wearable listener service (a watch is a device): the system delivers messages
// to onMessageReceived.
package com.google.android.gms.wearable;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class WearableListenerService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        // No binder, so no messages arrive, unlike Wearable's.
        return null;
    }

    public void onMessageReceived(MessageEvent messageEvent) {
    }
}
