/*
 * Wraps a dedicated-car quote as text fields: a name, several money figures, the space and the
 * total.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Specar/sumPrice; the amounts are decimal text.
 */
public class PriceBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String name;
        /**
         * Amounts are Strings, so comparing them as text puts "9.00" after "10.00"; parse them as
         * numbers first.
         */
        private String start_money;
        private String fen_money;
        private String fen_space;
        private String space;
        /**
         * Taken as given: nothing here derives it from the other fields.
         */
        private String total_money;

        public String getName() {
            return name;
        }

        public String getStart_money() {
            return start_money;
        }

        public String getFen_money() {
            return fen_money;
        }

        public String getFen_space() {
            return fen_space;
        }

        public String getSpace() {
            return space;
        }

        public String getTotal_money() {
            return total_money;
        }
    }
}
