/*
 * Holds an address suggestion reply: a status and a list of places, each with a title, address
 * parts and a location.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Tencent's ws/place/v1/suggestion; status 0 is success.
 */
public class SearchAddressBean {
    /**
     * 0 means success, so check it before reading data.
     */
    private int status;
    private List<DataBean> data;

    public int getStatus() {
        return status;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private String title;
        private String address;
        private String province;
        private String city;
        private String district;
        /**
         * Null until filled, so check it before reading lat and lng.
         */
        private LocationBean location;

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getDistrict() {
            return district;
        }

        public LocationBean getLocation() {
            return location;
        }

        public static class LocationBean {
            /**
             * Unlike the app's own beans, which keep coordinates as text, these are doubles and
             * can be passed to a LatLng without parsing.
             */
            private double lat;
            private double lng;

            public double getLat() {
                return lat;
            }

            public double getLng() {
                return lng;
            }
        }
    }
}
