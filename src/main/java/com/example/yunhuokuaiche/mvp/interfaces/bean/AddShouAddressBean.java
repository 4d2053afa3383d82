package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * One waypoint row of the dedicated-car form. A new row is empty until an address is picked
 * for it; id is the picked address's id.
 */
public class AddShouAddressBean {
    private String deail;
    private String name;
    private String phone;
    private String sign;
    private String id;
    private String lat;
    private String lng;

    public AddShouAddressBean() {
    }

    public AddShouAddressBean(String deail, String name, String phone, String sign, String id, String lat, String lng) {
        this.deail = deail;
        this.name = name;
        this.phone = phone;
        this.sign = sign;
        this.id = id;
        this.lat = lat;
        this.lng = lng;
    }

    public String getDeail() {
        return deail;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getSign() {
        return sign;
    }

    public String getId() {
        return id;
    }
}
