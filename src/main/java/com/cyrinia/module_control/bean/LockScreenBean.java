/*
 * Mutable holder for a lock-screen state: a lock flag, a lock type and an unlock time kept as a
 * string; nothing here parses or validates the values.
 */
package com.cyrinia.module_control.bean;

public class LockScreenBean {

    private String LockType;
    /**
     * Exposed through isLock() and setLock(), so the flag defaults to false until set.
     */
    private boolean isLock;
    private String unLockTime;

    public boolean isLock() {
        return isLock;
    }

    public void setLock(boolean Lock) {
        isLock = Lock;
    }

    public String getUnLockTime() {
        return unLockTime;
    }

    public void setUnLockTime(String unLockTime) {
        this.unLockTime = unLockTime;
    }

    public String getLockType() {
        return LockType;
    }

    public void setLockType(String lockType) {
        LockType = lockType;
    }

    @Override
    public String toString() {
        return "LockScreenBean{" +
                "isLock=" + isLock +
                ", unLockTime='" + unLockTime + '\'' +
                ", LockType='" + LockType + '\'' +
                '}';
    }
}
