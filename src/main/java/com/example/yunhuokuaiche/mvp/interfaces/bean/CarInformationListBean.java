/*
 * Carries a list of car source entries, each with a title, a route as start and end address text,
 * a car name and a contact phone. The bean only stores and returns these values.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Shop/carSourceList.
 */
public class CarInformationListBean extends ResultBean {
    /**
     * Null until filled, so check it before the list is used.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Numeric id of the entry, 0 when never set.
         */
        private int id;
        private String title;
        private String start_address;
        private String end_address;
        private String car_name;
        private String phone;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getStart_address() {
            return start_address;
        }

        public String getEnd_address() {
            return end_address;
        }

        public String getCar_name() {
            return car_name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
