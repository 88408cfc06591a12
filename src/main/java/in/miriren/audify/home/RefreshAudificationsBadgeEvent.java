/*
 * Has no state or behaviour, so an instance signals only through its type.
 */
package in.miriren.audify.home;

public class RefreshAudificationsBadgeEvent {
}
