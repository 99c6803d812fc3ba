/*
 * Holds a response envelope of message, trace id, numeric code and a list of per-app category
 * entries, where each Data item pairs an app id with a category id, category name and md5 value.
 * All fields use plain get/set with no validation, so any of them may be null.
 */
package com.cyrinia.library_base.entity;

import java.util.List;

//应用分类实体
public class AppCateBean {

    private String msg;
    private String traceId;
    private int code;
    /**
     * Null until setData is called; getData hands back this same list reference, not a copy.
     */
    private List<Data> data;

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }

    public void setTraceId(String traceId) {
        this.traceId = traceId;
    }

    public String getTraceId() {
        return traceId;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public List<Data> getData() {
        return data;
    }

    public void setData(List<Data> data) {
        this.data = data;
    }

    /**
     * Non-static inner class, so creating one directly needs an enclosing AppCateBean instance, as
     * in outer.new Data().
     */
    public class Data {
        private String app_id;
        private String cateid;
        private String md5;
        private String catename;

        public String getApp_id() {
            return app_id;
        }

        public void setApp_id(String app_id) {
            this.app_id = app_id;
        }

        public void setCateid(String cateid) {
            this.cateid = cateid;
        }

        public String getCateid() {
            return cateid;
        }

        public void setMd5(String md5) {
            this.md5 = md5;
        }

        public String getMd5() {
            return md5;
        }

        public void setCatename(String catename) {
            this.catename = catename;
        }

        public String getCatename() {
            return catename;
        }
    }
}
