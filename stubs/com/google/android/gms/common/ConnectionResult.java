// Stand-in for Play services' ConnectionResult (Google Play services are a device service, absent on a JVM).
package com.google.android.gms.common;

public class ConnectionResult {
    public static final int SUCCESS = 0;
    public static final int SERVICE_MISSING = 1;
}
