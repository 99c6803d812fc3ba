package com.cyrinia.library_base.entity;

//版本更新信息
public class GetUpdateBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {
        private int newVersionCode;
        private String newVersionName;
        private String apkUrl;
        //3 为强制更新
        private int updateType;

        public int getNewVersionCode() {
            return newVersionCode;
        }

        public String getNewVersionName() {
            return newVersionName;
        }

        public String getApkUrl() {
            return apkUrl;
        }

        public int getUpdateType() {
            return updateType;
        }
    }
}
