/*
 * Holds the saved addresses as a list of DataBean rows. Each row is read only through getters,
 * with no setters or logic, so every value is exactly what was stored in the fields.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Specar/addressList.
 */
public class AddressBean extends ResultBean {
    /**
     * Null until filled, so callers check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Numeric address id that stays 0 if never set, unlike the String ids kept by
         * AddShouAddressBean and SelecterBean.
         */
        private int id;
        private String sign;
        private String province;
        private String city;
        private String area;
        private String detailed;
        private String name;
        private String phone;
        /**
         * Coordinates are kept as text, so callers parse lng and lat before any map use.
         */
        private String lng;
        private String lat;

        public int getId() {
            return id;
        }

        public String getSign() {
            return sign;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getDetailed() {
            return detailed;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getLng() {
            return lng;
        }

        public String getLat() {
            return lat;
        }
    }
}
