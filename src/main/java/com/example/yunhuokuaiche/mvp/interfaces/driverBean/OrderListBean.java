/*
 * Holds the hall's order list as read from the reply: a list of orders, each with its money,
 * timing, flags and a car block that carries the start address and the stops. Every field is
 * private with a getter and no setter, so values only come from whatever builds the object from
 * the reply. Money, mileage and times arrive as strings and must be parsed by the reader.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import java.util.List;

/**
 * Reply of Record/record: the waiting orders of the driver's hall.
 */
public class OrderListBean extends DriverResultBean {
    /**
     * The getter returns this list itself, not a copy, so a caller that changes it changes the
     * bean too.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String order_code;
        /**
         * A string, so sums and comparisons need parsing first; for example
         * Double.parseDouble("35.5") gives 35.5.
         */
        private String pay_money;
        /**
         * An unset int keeps Java's default 0, which here counts as not immediate.
         */
        private int is_atonce;  // 1 immediate
        /**
         * Unset reads 0, which falls under whole truck.
         */
        private int type;  // 1 less than truckload, else whole truck
        /**
         * Unset reads 0, which counts as a normal order.
         */
        private int group_id;  // 0 normal order, else a car-audit order
        /**
         * Java time APIs want milliseconds, so multiply the parsed value by 1000: "90" becomes
         * 90000.
         */
        private String off_time;  // unix seconds
        private String service_time;  // unix seconds
        private String remarks;
        /**
         * Kept as a string like pay_money; parse it before doing arithmetic.
         */
        private String all_mileage;
        private CarInfoBean car_info;

        public int getId() {
            return id;
        }

        public String getOrder_code() {
            return order_code;
        }

        public String getPay_money() {
            return pay_money;
        }

        public int getIs_atonce() {
            return is_atonce;
        }

        public int getType() {
            return type;
        }

        public int getGroup_id() {
            return group_id;
        }

        public String getOff_time() {
            return off_time;
        }

        public String getService_time() {
            return service_time;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getAll_mileage() {
            return all_mileage;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        public static class CarInfoBean {
            private String type_text;
            private String car_name;
            /**
             * One start per order, holding only a sign and details, while each stop in end_address
             * also carries a name and phone.
             */
            private StartAddressBean start_address;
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
                private String name;
                private String phone;

                public String getSign() {
                    return sign;
                }

                public String getDetails() {
                    return details;
                }

                public String getName() {
                    return name;
                }

                public String getPhone() {
                    return phone;
                }
            }
        }
    }
}
