package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * A picked waypoint: the address id and its position, used for the route request.
 */
public class SelecterBean {
    private String id;
    private String lat;
    private String lng;

    public SelecterBean(String id, String lat, String lng) {
        this.id = id;
        this.lat = lat;
        this.lng = lng;
    }

    public String getId() {
        return id;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
