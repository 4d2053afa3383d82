/*
 * Wraps a single contact in data, with its id, name and phone, exposed only through getters.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Shop/editContact: one contact.
 */
public class EditPepopleBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Numeric contact id, 0 when never set.
         */
        private int id;
        private String name;
        private String phone;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }
    }
}
