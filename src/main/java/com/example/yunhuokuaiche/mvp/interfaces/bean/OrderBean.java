package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of the two order-placing requests, carrying the new order's code.
 */
public class OrderBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String order_code;

        public String getOrder_code() {
            return order_code;
        }
    }
}
