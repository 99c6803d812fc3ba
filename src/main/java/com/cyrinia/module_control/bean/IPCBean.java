package com.cyrinia.module_control.bean;

/**
 * The IPC JSON payload that IPCJsonConvert writes and reads: a result code and its description.
 */
public class IPCBean {
    private int code;
    private String desc;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    @Override
    public String toString() {
        return "IPCBean{" +
                "code=" + code +
                ", desc='" + desc + '\'' +
                '}';
    }
}
