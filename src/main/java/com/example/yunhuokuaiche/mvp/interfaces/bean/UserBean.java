/*
 * Wraps the user's profile and car record. user_info holds the avatar, mobile and verification
 * state; car_info holds the car's approval status.
 */
package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of Driver/driver_info. car_info is null while no car is registered.
 */
public class UserBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private UserInfoBean user_info;
        /**
         * Callers must check this for null before calling getType_status.
         */
        private CarInfoBean car_info;

        public UserInfoBean getUser_info() {
            return user_info;
        }

        public CarInfoBean getCar_info() {
            return car_info;
        }

        public static class UserInfoBean {
            private String avatar;
            private String mobile;
            private int is_real;  // 2 verified, 1 pending, else none

            public String getAvatar() {
                return avatar;
            }

            public String getMobile() {
                return mobile;
            }

            /**
             * Any value other than 1 or 2, including 0 when never set, falls into the "none" case.
             */
            public int getIs_real() {
                return is_real;
            }
        }

        public static class CarInfoBean {
            private String type_status;  // "1" = car approved

            public String getType_status() {
                // The status is text, so compare it with "1" using equals, not ==.
                return type_status;
            }
        }
    }
}
