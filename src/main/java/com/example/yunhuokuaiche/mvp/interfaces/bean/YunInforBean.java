package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Shop/shopNearby.
 */
public class YunInforBean extends ResultBean {
}
