/*
 * Wraps where an order starts and the list of working cars near it. Each position is text lat and
 * lng, so a caller parses both before building a MarkerClusterItem, which takes doubles.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Order/order_dispatch: the order's start and the working cars near it.
 */
public class WaitOrderBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private StartAddressBean start_address;
        /**
         * Null until filled, so check it before looping to place one marker per car.
         */
        private List<CarListBean> car_list;

        public StartAddressBean getStart_address() {
            return start_address;
        }

        public List<CarListBean> getCar_list() {
            return car_list;
        }

        public static class StartAddressBean {
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class CarListBean {
            /**
             * Text such as "39.90"; Double.parseDouble throws NumberFormatException on empty or
             * malformed text.
             */
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }
    }
}
