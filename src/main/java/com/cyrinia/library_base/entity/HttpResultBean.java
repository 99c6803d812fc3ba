/*
 * Models a response with a message, trace id, status code and a single data payload. The payload
 * field is typed as Object, but the only setter accepts the inner Data type, which holds a
 * category id, md5 and category name.
 */
package com.cyrinia.library_base.entity;

public class HttpResultBean {

    private String msg;
    private String traceId;
    private int code;
    /**
     * Declared as Object, so callers of getData must cast to HttpResultBean.Data before reading
     * its fields.
     */
    private Object data;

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

    public void setData(Data data) {
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        // data is appended through its own toString; Data does not override it, so the output
        // shows the default class name and hash form.
        return "HttpResultBean{" +
                "msg='" + msg + '\'' +
                ", traceId='" + traceId + '\'' +
                ", code=" + code +
                ", data=" + data +
                '}';
    }

    /**
     * Non-static inner class, so building an instance needs an enclosing HttpResultBean.
     */
    public class Data {
        private String cateid;
        private String md5;
        private String catename;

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
