/*
 * Holds the driver's order list. Each row has its id and money as text, a numeric status, an
 * off_time in unix seconds and a nested car_info with one start and a list of ends. Nothing is
 * converted here: callers parse off_time and pay_money themselves, and must null-check car_info
 * and its address beans before reading them.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import java.util.List;

/**
 * Reply of Myrecord/record: the driver's own orders. id is text so it can travel as the String
 * extra order_id.
 */
public class MyOrderBean extends DriverResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Text id, unlike the int ids in the user-side list beans.
         */
        private String id;
        private String order_code;
        /**
         * Numeric status, 0 when never set.
         */
        private int status;
        private String pay_money;
        /**
         * Parse to a long and multiply by 1000 before passing to java.util.Date, so "90" gives
         * 90000 ms.
         */
        private String off_time;  // unix seconds
        private CarInfoBean car_info;

        public String getId() {
            return id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public int getStatus() {
            return status;
        }

        public String getPay_money() {
            return pay_money;
        }

        public String getOff_time() {
            return off_time;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        public static class CarInfoBean {
            private String type_text;
            private String car_name;
            private StartAddressBean start_address;
            /**
             * Ordered stops: reading the last one uses index size - 1, which fails on an empty
             * list.
             */
            private List<EndAddressBean> end_address;

            public String getType_text() {
                return type_text;
            }

            public String getCar_name() {
                return car_name;
            }

            public StartAddressBean getStart_address() {
                return start_address;
            }

            public List<EndAddressBean> getEnd_address() {
                return end_address;
            }

            public static class StartAddressBean {
                /**
                 * sign and details are text and are passed through unchanged.
                 */
                private String sign;
                private String details;

                public String getSign() {
                    return sign;
                }

                public String getDetails() {
                    return details;
                }
            }

            public static class EndAddressBean {
                private String sign;
                private String details;
                /**
                 * Here only the ends carry coordinates; the start holds sign and details alone.
                 */
                private String lat;
                private String lng;

                public String getSign() {
                    return sign;
                }

                public String getDetails() {
                    return details;
                }

                public String getLat() {
                    return lat;
                }

                public String getLng() {
                    return lng;
                }
            }
        }
    }
}
