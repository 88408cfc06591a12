/*
 * Lets background code post to an Otto bus by moving delivery onto the main looper when needed.
 */
package in.miriren.audify.base;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Otto bus whose events always reach subscribers on the main thread, whichever thread posts them.
 */
public class OttoBus extends Bus {

    private final Handler mainThread = new Handler(Looper.getMainLooper());

    @Override
    public void post(final Object event) {
        // On the main thread, delivery is synchronous and finishes before post returns. From other
        // threads it is queued, so post returns first.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event);
        } else {
            mainThread.post(() -> OttoBus.super.post(event));
        }
    }
}
