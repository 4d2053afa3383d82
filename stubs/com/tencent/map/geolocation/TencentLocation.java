/*
 * Stand-in for com.tencent.map.geolocation.TencentLocation of the Tencent location SDK (a device
 * service with native code): one position fix, with its administrative area and address when the
 * request asked for them.
 */
package com.tencent.map.geolocation;

public interface TencentLocation {
    int ERROR_OK = 0;

    double getLatitude();

    double getLongitude();

    String getProvince();

    String getCity();

    String getDistrict();

    String getAddress();
}
