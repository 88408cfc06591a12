// Stand-in for the Cast framework's session listener (a Cast receiver is a device).
package com.google.android.gms.cast.framework;

/**
 * Only three callbacks here; Cast's listener also has starting, ending, resuming, failed and
 * suspended ones.
 */
public interface SessionManagerListener<T> {
    void onSessionStarted(T session, String sessionId);

    void onSessionResumed(T session, boolean wasSuspended);

    void onSessionEnded(T session, int error);
}
