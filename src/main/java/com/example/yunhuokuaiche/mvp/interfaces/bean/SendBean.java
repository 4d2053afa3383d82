package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Sms/send.
 */
public class SendBean extends ResultBean {
}
