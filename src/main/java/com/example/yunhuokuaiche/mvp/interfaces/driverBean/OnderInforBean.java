package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

/**
 * Reply of Record/orderInfo.
 */
public class OnderInforBean extends DriverResultBean {
}
