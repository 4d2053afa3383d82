package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * What every reply of the app's server carries: code (1 = success) and a message to show. Replies
 * with nothing more are read as this.
 */
public class ResultBean {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
