/*
 * Wraps one order's details in nested beans: the car name, a DriverInfoBean for the driver, a
 * single StartAddressBean and a list of EndAddressBean stops. Every value is stored and returned
 * as is. Coordinates are text, so a caller parses lat and lng before placing the start, the stops
 * or the driver on a map.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Order/orderInfo: the taking driver's card and the route.
 */
public class OrderInforBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String car_name;
        /**
         * Null until filled, so callers check it before reading the driver's card.
         */
        private DriverInfoBean driver_info;
        private StartAddressBean start_address;
        /**
         * Ordered list of destinations: a route has one start but can have several stops.
         */
        private List<EndAddressBean> end_address;

        public String getCar_name() {
            return car_name;
        }

        public DriverInfoBean getDriver_info() {
            return driver_info;
        }

        public StartAddressBean getStart_address() {
            return start_address;
        }

        public List<EndAddressBean> getEnd_address() {
            return end_address;
        }

        public static class DriverInfoBean {
            private String avatar;
            private String username;
            private String plate_num;
            private String count_info;
            private String car_size;
            /**
             * The driver's position as text, parsed before use.
             */
            private String lat;
            private String lng;

            public String getAvatar() {
                return avatar;
            }

            public String getUsername() {
                return username;
            }

            public String getPlate_num() {
                return plate_num;
            }

            public String getCount_info() {
                return count_info;
            }

            public String getCar_size() {
                return car_size;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }
        }

        /**
         * The start holds only coordinates; unlike the stops, it carries no address text.
         */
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

        public static class EndAddressBean {
            private String lat;
            private String lng;
            /**
             * Address text of the stop, kept alongside its coordinates.
             */
            private String details;

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getDetails() {
                return details;
            }
        }
    }
}
