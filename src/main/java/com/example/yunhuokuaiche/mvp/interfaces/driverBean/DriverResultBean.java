package com.example.yunhuokuaiche.mvp.interfaces.driverBean;

import com.example.yunhuokuaiche.mvp.interfaces.bean.ResultBean;

/**
 * What every reply to the driver requests carries: code (1 = success) and a message to show.
 * Replies with nothing more are read as this.
 */
public class DriverResultBean extends ResultBean {
}
