package com.example.yunhuokuaiche.mvp.interfaces.bean;

/**
 * Reply of User/mobilelogin: the token and uid the app keeps for later requests.
 */
public class LoginBean extends ResultBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String token;
        private int uid;

        public String getToken() {
            return token;
        }

        public int getUid() {
            return uid;
        }
    }
}
