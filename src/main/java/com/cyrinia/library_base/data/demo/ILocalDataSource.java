/*
 * Declares saving and reading a stored user name and password string.
 */
package com.cyrinia.library_base.data.demo;

public interface ILocalDataSource {

    void saveUserName(String userName);

    void savePassword(String password);

    String getUserName();

    String getPassword();

}
