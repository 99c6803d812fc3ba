/*
 * Holds one package entry's fields as public mutable values with no methods or validation, so
 * callers read and write them directly.
 */
package com.cyrinia.library_base.room.db;

public class UserDb {
    public long id;
    public int cateId;
    public String packageName;
    public String packageLabel;
    public String packageCode;
    public String packagePermission;
    public String packageIcon;
    public long lastUpgradeTime;
    public long fristInstallTime;
    //版本号
    public int versionCode;
    //版本名字
    public String versionName;
    public String packageMd5;
    //是否上报:0表示未上报,1表示已上报
    public int isReport;


}
