/*
 * Wraps the carpool quote: the total and three further figures, all kept as text.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Pincar/pollSumPrice.
 */
public class PinMoneyBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Decimal text, so parse it before adding or comparing, for example "35.50" into a
         * BigDecimal.
         */
        private String total_money;
        private String dis_base_num;
        private String wei_base_num;
        private String space;

        public String getTotal_money() {
            return total_money;
        }

        public String getDis_base_num() {
            return dis_base_num;
        }

        public String getWei_base_num() {
            return wei_base_num;
        }

        public String getSpace() {
            return space;
        }
    }
}
