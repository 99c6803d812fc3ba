/*
 * Mutable holder pairing an integer status with an unlock time string, with no validation of
 * either.
 */
package com.cyrinia.module_control.bean;

public class OneKeyStrategyBean {

    /**
     * Defaults to 0 when never set; its meaning is not interpreted in this class.
     */
    private int status;
    private String unLockTime;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getUnLockTime() {
        return unLockTime;
    }

    public void setUnLockTime(String unLockTime) {
        this.unLockTime = unLockTime;
    }

    @Override
    public String toString() {
        return "OneKeyStrategyBean{" +
                "status=" + status +
                ", unLockTime='" + unLockTime + '\'' +
                '}';
    }
}
