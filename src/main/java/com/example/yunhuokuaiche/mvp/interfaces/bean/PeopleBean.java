/*
 * Holds the user's contacts as a list of id, name and phone rows. The shape matches
 * EditPepopleBean.DataBean, but the class is separate.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Shop/contactList.
 */
public class PeopleBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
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
