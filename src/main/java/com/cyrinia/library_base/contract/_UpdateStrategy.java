/*
 * Pairs a strategy type with its message text, both plain strings given at construction; neither
 * is parsed or validated here, so their format is fixed by whoever creates and reads the object.
 */
package com.cyrinia.library_base.contract;

public class _UpdateStrategy {
    private String strategyType;
    private String strategyMsg;

    public _UpdateStrategy(String strategyType, String strategyMsg) {
        this.strategyType = strategyType;
        this.strategyMsg = strategyMsg;
    }

    public String getStrategyType() {
        return strategyType;
    }

    public void setStrategyType(String strategyType) {
        this.strategyType = strategyType;
    }

    public String getStrategyMsg() {
        return strategyMsg;
    }

    public void setStrategyMsg(String strategyMsg) {
        this.strategyMsg = strategyMsg;
    }
}
