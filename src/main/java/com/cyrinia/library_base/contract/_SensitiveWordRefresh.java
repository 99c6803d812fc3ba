package com.cyrinia.library_base.contract;

/**
 * Posted after the sensitive word list was stored again.
 */
public class _SensitiveWordRefresh {
    private String msg;

    public _SensitiveWordRefresh(String msg) {
        this.msg = msg;
    }
}
