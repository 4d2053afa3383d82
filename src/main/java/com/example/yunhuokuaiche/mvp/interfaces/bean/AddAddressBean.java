package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Specar/addAddress with the id of the stored address.
 */
public class AddAddressBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String address_id;

        public String getAddress_id() {
            return address_id;
        }
    }
}
