/*
 * Stand-in for com.tencent.map.geolocation.TencentLocationListener of the Tencent location SDK (a
 * device service with native code): receives the fixes, and the switching on and off of the
 * location providers ("gps", "network").
 */
package com.tencent.map.geolocation;

public interface TencentLocationListener {
    int STATUS_DISABLED = 0;
    int STATUS_ENABLED = 1;

    void onLocationChanged(TencentLocation location, int error, String reason);

    void onStatusUpdate(String name, int status, String desc);
}
