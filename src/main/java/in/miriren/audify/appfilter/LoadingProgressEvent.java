/*
 * Immutable progress message whose percentage is fixed at construction and read back unchanged
 * through getPercentage.
 */
package in.miriren.audify.appfilter;

/**
 * Posted while the installed apps load, with the share done so far in percent.
 */
public class LoadingProgressEvent {

    private final int percentage;

    public LoadingProgressEvent(int percentage) {
        this.percentage = percentage;
    }

    public int getPercentage() {
        return percentage;
    }
}
