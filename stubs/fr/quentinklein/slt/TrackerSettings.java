// Stand-in for simple-location-tracker's settings (fr.quentinklein.slt is not served): the timeout
// after which onTimeout is called.
package fr.quentinklein.slt;

/**
 * Only a timeout; the library's settings also pick providers.
 */
public class TrackerSettings {

    long timeout = 60000;

    public TrackerSettings setTimeout(long timeout) {
        this.timeout = timeout;
        return this;
    }
}
