package com.cyrinia.module_permission.bean;

/**
 * One row of the permission guide: the permission's name and whether it has been granted.
 */
public class PermissionNameBean {
    private String permissionName;
    private boolean allowed;

    public PermissionNameBean(String permissionName, boolean allowed) {
        this.permissionName = permissionName;
        this.allowed = allowed;
    }

    public String getPermissionName() {
        return permissionName;
    }

    public boolean isAllowed() {
        return allowed;
    }

    public void setAllowed(boolean allowed) {
        this.allowed = allowed;
    }

    @Override
    public String toString() {
        return permissionName + (allowed ? ":已开启" : ":未开启");
    }
}
