package com.cyrinia.library_base.entity;

//获取Token的返回
public class TokenBean {

    private int code;
    private Data data;

    public int getCode() {
        return code;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private String access_token;
        private String userId;

        public String getAccess_token() {
            return access_token;
        }

        public String getUserId() {
            return userId;
        }
    }
}
