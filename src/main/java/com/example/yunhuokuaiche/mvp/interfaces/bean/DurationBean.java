/*
 * Holds a driving-route reply: a status and, under result, a list of routes from which only the
 * distance is read.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

import java.util.List;

/**
 * Reply of Tencent's ws/direction/v1/driving; status 0 is success, distance in metres.
 */
public class DurationBean {
    /**
     * Compare with 0 before trusting result or its routes.
     */
    private int status;
    private ResultBean result;

    public int getStatus() {
        return status;
    }

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private List<RoutesBean> routes;

        public List<RoutesBean> getRoutes() {
            return routes;
        }

        public static class RoutesBean {
            /**
             * Whole metres as an int, so 12500 means 12.5 km.
             */
            private int distance;

            public int getDistance() {
                return distance;
            }
        }
    }
}
