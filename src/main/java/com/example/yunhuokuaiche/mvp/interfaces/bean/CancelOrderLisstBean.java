/*
 * Carries the cancellation reasons as id-title pairs, returned through getters without any
 * processing.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of api/Order/cancelList: the reasons a shipper can pick.
 */
public class CancelOrderLisstBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Numeric id of the reason, 0 when never set; title is its text.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
