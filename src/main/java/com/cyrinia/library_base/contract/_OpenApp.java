/*
 * Carries an operation string and an optional HuYanEnable flag, both held as plain strings.
 */
package com.cyrinia.library_base.contract;

public class _OpenApp {
    private String operation;
    private String HuYanEnable;

    public _OpenApp(String operation, String huYanEnable) {
        HuYanEnable = huYanEnable;
        this.operation = operation;
    }

    /**
     * Leaves HuYanEnable null, so getHuYanEnable returns null unless the setter is called later.
     */
    public _OpenApp(String operation) {
        this.operation = operation;
    }

    public String getHuYanEnable() {
        return HuYanEnable;
    }

    public void setHuYanEnable(String huYanEnable) {
        HuYanEnable = huYanEnable;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

}
