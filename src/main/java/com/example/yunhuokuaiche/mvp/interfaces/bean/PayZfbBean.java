package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Order/payOrder for Alipay: data is the order string handed to PayTask.
 */
public class PayZfbBean extends ResultBean {
    private String data;

    public String getData() {
        return data;
    }
}
