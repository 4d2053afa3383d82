/*
 * Holds a list of merchants, each with an id, title, address and phone. YunInforBean reuses the
 * same DataBean type for its nearby list.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Shop/shopList.
 */
public class WuliuBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Numeric merchant id, 0 when never set.
         */
        private int id;
        private String title;
        private String address;
        private String phone;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getAddress() {
            return address;
        }

        public String getPhone() {
            return phone;
        }
    }
}
