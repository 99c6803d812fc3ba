package com.cyrinia.library_base.contract;

/**
 * Posted once a user has logged in.
 */
public class _Login {
    private String userName;

    public _Login(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
