// Stand-in for the Wearable API's node, a paired watch (a device stand-in).
package com.google.android.gms.wearable;

/**
 * Only an id here; Wearable's Node also has a display name.
 */
public interface Node {
    String getId();
}
