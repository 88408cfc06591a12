// Stand-in for Play services' Api token (the wearable connection is a device stand-in).
package com.google.android.gms.common.api;

public class Api {
}
