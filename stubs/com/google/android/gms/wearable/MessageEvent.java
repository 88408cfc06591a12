// Stand-in for the Wearable API's message (play-services-wearable is a device service stand-in here).
package com.google.android.gms.wearable;

/**
 * Only getPath here; Wearable's event also has getData and getSourceNodeId.
 */
public interface MessageEvent {
    String getPath();
}
