/*
 * Holds an app's category id, app id, md5 and category name. The bean is filled either through its
 * setters or all at once by the four-argument constructor, and toString prints all four values
 * quoted.
 */
package com.cyrinia.library_base.entity;

public class RecongnizeAppBean {

    private String cateid;
    private String app_id;
    private String md5;
    private String catename;

    /**
     * Leaves all four fields null, for code that fills the bean through its setters.
     */
    public RecongnizeAppBean() {
    }

    /**
     * Argument order is cateid before app_id; swapping the first two strings still compiles but
     * stores each value in the wrong field.
     */
    public RecongnizeAppBean(String cateid, String app_id, String md5, String catename) {
        this.cateid = cateid;
        this.app_id = app_id;
        this.md5 = md5;
        this.catename = catename;
    }

    @Override
    public String toString() {
        return "RecongnizeAppBean{" +
                "cateid='" + cateid + '\'' +
                ", app_id='" + app_id + '\'' +
                ", md5='" + md5 + '\'' +
                ", catename='" + catename + '\'' +
                '}';
    }

    public String getCateid() {
        return cateid;
    }

    public void setCateid(String cateid) {
        this.cateid = cateid;
    }

    public String getApp_id() {
        return app_id;
    }

    public void setApp_id(String app_id) {
        this.app_id = app_id;
    }

    public String getMd5() {
        return md5;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public String getCatename() {
        return catename;
    }

    public void setCatename(String catename) {
        this.catename = catename;
    }

}
