// Stand-in for the Cast framework's media client (a Cast receiver is a device): keeps what was loaded.
package com.google.android.gms.cast.framework.media;

import com.google.android.gms.cast.MediaInfo;

public class RemoteMediaClient {

    private MediaInfo mediaInfo;

    /**
     * Only stores the item here; Cast sends it to the receiver.
     */
    public void load(MediaInfo mediaInfo) {
        this.mediaInfo = mediaInfo;
    }

    public MediaInfo getMediaInfo() {
        return mediaInfo;
    }
}
