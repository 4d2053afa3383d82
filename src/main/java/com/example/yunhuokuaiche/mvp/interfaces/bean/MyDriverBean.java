/*
 * Holds a list of drivers, each with an id, username, phone and plate number, returned unchanged
 * through getters.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Personal/myDriver: drivers who carried the user's orders.
 */
public class MyDriverBean extends ResultBean {
    /**
     * Null until filled, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int id;
        private String username;
        private String phone;
        /**
         * Plate number kept as plain text.
         */
        private String plate_num;

        public int getId() {
            return id;
        }

        public String getUsername() {
            return username;
        }

        public String getPhone() {
            return phone;
        }

        public String getPlate_num() {
            return plate_num;
        }
    }
}
