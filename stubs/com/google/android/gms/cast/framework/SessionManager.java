// Stand-in for the Cast framework's session manager (a Cast receiver is a device): startSession and
// endSession stand for the user picking or leaving a receiver.
package com.google.android.gms.cast.framework;

import java.util.ArrayList;
import java.util.List;

public class SessionManager {

    private final List<SessionManagerListener<CastSession>> listeners = new ArrayList<>();
    private CastSession currentCastSession;

    /**
     * The session class is ignored here; Cast delivers only sessions of that class to the
     * listener.
     */
    public void addSessionManagerListener(SessionManagerListener<CastSession> listener, Class<CastSession> sessionClass) {
        listeners.add(listener);
    }

    public CastSession getCurrentCastSession() {
        return currentCastSession;
    }

    public void startSession() {
        currentCastSession = new CastSession();
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionStarted(currentCastSession, "session");
        }
    }

    public void endSession() {
        CastSession session = currentCastSession;
        currentCastSession = null;
        for (SessionManagerListener<CastSession> listener : listeners) {
            listener.onSessionEnded(session, 0);
        }
    }
}
