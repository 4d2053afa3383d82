package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

/**
 * Reply of Record/add_goods.
 */
public class ZhuangBean extends DriverResultBean {
}
