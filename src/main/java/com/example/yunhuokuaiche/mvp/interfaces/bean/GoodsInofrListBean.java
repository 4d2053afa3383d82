/*
 * Carries a list of goods source entries, each with a title, route addresses, a weight and a
 * contact phone. Nothing is computed: the getters return the stored fields.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Shop/productSourceList.
 */
public class GoodsInofrListBean extends ResultBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The key is product_id rather than id as in the other list beans, so code that calls
         * getId on those rows does not apply here.
         */
        private int product_id;
        private String title;
        private String start_address;
        private String end_address;
        /**
         * Weight is text, not a number, so callers parse it before any arithmetic.
         */
        private String product_weight;
        private String phone;

        public int getProduct_id() {
            return product_id;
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

        public String getProduct_weight() {
            return product_weight;
        }

        public String getPhone() {
            return phone;
        }
    }
}
