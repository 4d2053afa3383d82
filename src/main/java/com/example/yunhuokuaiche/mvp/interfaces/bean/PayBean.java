package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Order/payOrder for WeChat: data is a String holding the prepay fields as JSON text.
 */
public class PayBean extends ResultBean {
    private String data;

    public String getData() {
        return data;
    }
}
