/*
 * Wraps two nested beans: the driver's coordinates as text and the order's state as an id-title
 * pair, both returned as stored.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Order/receiveOrder: the driver's position and the order's state.
 */
public class ReceiveOrderBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Null until filled, so check it before parsing the driver's lat and lng.
         */
        private DriverInfoBean driver_info;
        private OrderTypeBean order_type;

        public DriverInfoBean getDriver_info() {
            return driver_info;
        }

        public OrderTypeBean getOrder_type() {
            return order_type;
        }

        public static class DriverInfoBean {
            private String lat;
            private String lng;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        public static class OrderTypeBean {
            /**
             * Numeric state id, 0 when never set; title is its text.
             */
            private int id;
            private String title;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
