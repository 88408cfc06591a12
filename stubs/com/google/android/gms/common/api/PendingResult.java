// Stand-in for Play services' PendingResult (the wearable connection is a device stand-in): the
// result is ready at once.
package com.google.android.gms.common.api;

public class PendingResult<R> {

    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * Never blocks here.
     */
    public R await() {
        return result;
    }
}
