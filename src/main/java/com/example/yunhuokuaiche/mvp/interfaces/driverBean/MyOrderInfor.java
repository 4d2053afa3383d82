/*
 * Wraps one driver order in full. It holds flat text fields for the code, contact, time and money,
 * plus a numeric status. A start and an ordered list of ends carry coordinates, and each end also
 * has its own contact. order_info holds timing and money, and poll_info holds goods details.
 * poll_info stays null for a dedicated-car order, so any read of goods must null-check it first.
 */
package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import java.util.List;

/**
 * Reply of Myrecord/orderInfo: one order in full. poll_info is null for a dedicated-car order.
 */
public class MyOrderInfor extends DriverResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_code;
        /**
         * Numeric status, 0 when never set.
         */
        private int status;
        private String phone;
        private String user_name;
        private String time;
        private String type_text;
        private String car_name;
        private String demand_name;
        private String remarks;
        /**
         * Amount as decimal text, so parse it before any arithmetic.
         */
        private String pay_money;
        private StartAddressBean start_address;
        /**
         * Ordered destinations; unlike the start, each carries its own contact.
         */
        private List<EndAddressBean> end_address;
        /**
         * Null until filled; holds the order's id, phone, timing and money figures.
         */
        private OrderInfoBean order_info;
        /**
         * Check this before calling getPro_name or getImages, or a dedicated-car order leads to a
         * NullPointerException.
         */
        private PollInfoBean poll_info;

        public String getOrder_code() {
            return order_code;
        }

        public int getStatus() {
            return status;
        }

        public String getPhone() {
            return phone;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getTime() {
            return time;
        }

        public String getType_text() {
            return type_text;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getDemand_name() {
            return demand_name;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getPay_money() {
            return pay_money;
        }

        public StartAddressBean getStart_address() {
            return start_address;
        }

        public List<EndAddressBean> getEnd_address() {
            return end_address;
        }

        public OrderInfoBean getOrder_info() {
            return order_info;
        }

        public PollInfoBean getPoll_info() {
            return poll_info;
        }

        public static class StartAddressBean {
            private String sign;
            private String details;
            /**
             * Start coordinates are text, so parse both before map use.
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

        public static class EndAddressBean {
            private String sign;
            private String details;
            private String lat;
            private String lng;
            /**
             * Each stop has its own contact name and phone, so several stops can reach different
             * people.
             */
            private String name;
            private String phone;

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

            public String getName() {
                return name;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class OrderInfoBean {
            /**
             * Text id inside order_info, separate from the order_code above.
             */
            private String id;
            private String phone;
            /**
             * Any value other than 1, including 0 when never set, is not the immediate case.
             */
            private int is_atonce;  // 1 immediate
            /**
             * Parse to a long and multiply by 1000 for millisecond APIs, so "90" gives 90000.
             */
            private String off_time;  // unix seconds
            /**
             * tip_money and total_money are decimal text, so sum them only after parsing, since
             * the Strings "5" + "10" concatenate to "510".
             */
            private String tip_money;
            private String total_money;

            public String getId() {
                return id;
            }

            public String getPhone() {
                return phone;
            }

            public int getIs_atonce() {
                return is_atonce;
            }

            public String getOff_time() {
                return off_time;
            }

            public String getTip_money() {
                return tip_money;
            }

            public String getTotal_money() {
                return total_money;
            }
        }

        public static class PollInfoBean {
            private String pro_name;
            private String pack_name;
            /**
             * Count as text, such as "3", so parse it before arithmetic.
             */
            private String num;
            private String product_weight;
            private String product_volume;
            /**
             * Null until filled, so check it before iterating.
             */
            private List<String> images;

            public String getPro_name() {
                return pro_name;
            }

            public String getPack_name() {
                return pack_name;
            }

            public String getNum() {
                return num;
            }

            public String getProduct_weight() {
                return product_weight;
            }

            public String getProduct_volume() {
                return product_volume;
            }

            public List<String> getImages() {
                return images;
            }
        }
    }
}
