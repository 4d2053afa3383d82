/*
 * Stand-in for com.tencent.map.geolocation.TencentLocationRequest of the Tencent location SDK (a
 * device service with native code): how often fixes come, whether GPS may be used, and whether a
 * fix carries only coordinates (GEO) or also province, city, district and address (ADMIN_AREA).
 * Direction and indoor positioning need sensors this stand-in does not read, so those settings are
 * accepted and have no effect.
 */
package com.tencent.map.geolocation;

public final class TencentLocationRequest {
    public static final int REQUEST_LEVEL_GEO = 0;
    public static final int REQUEST_LEVEL_ADMIN_AREA = 3;

    private long interval = 10000;
    private int requestLevel = REQUEST_LEVEL_GEO;
    private boolean allowGPS = true;

    private TencentLocationRequest() {
    }

    public static TencentLocationRequest create() {
        return new TencentLocationRequest();
    }

    /** Milliseconds between fixes. */
    public TencentLocationRequest setInterval(long interval) {
        this.interval = interval;
        return this;
    }

    public TencentLocationRequest setRequestLevel(int requestLevel) {
        this.requestLevel = requestLevel;
        return this;
    }

    public TencentLocationRequest setAllowGPS(boolean allowGPS) {
        this.allowGPS = allowGPS;
        return this;
    }

    public TencentLocationRequest setAllowDirection(boolean allowDirection) {
        return this;
    }

    public TencentLocationRequest setIndoorLocationMode(boolean indoorLocationMode) {
        return this;
    }

    public long getInterval() {
        return interval;
    }

    public int getRequestLevel() {
        return requestLevel;
    }

    public boolean isAllowGPS() {
        return allowGPS;
    }
}
