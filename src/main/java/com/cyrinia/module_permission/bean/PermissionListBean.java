/*
 * Holds the permission list as a list of steps. Each step has a permission name, a setting action,
 * a USB flag and its own list of actions. All members are plain getters and setters with no checks
 * or copying. Because StepList and ActionList are non-static inner classes, creating one with new
 * needs an enclosing PermissionListBean instance.
 */
package com.cyrinia.module_permission.bean;

import java.util.List;

public class PermissionListBean {

    /**
     * Stays null until setStepList is called; the getter hands back this same list reference.
     */
    private List<StepList> stepList;

    public void setStepList(List<StepList> stepList) {
        this.stepList = stepList;
    }

    public List<StepList> getStepList() {
        return stepList;
    }

    /**
     * Unset fields keep Java defaults: 0 for the ints, null for the Strings and false for the
     * booleans.
     */
    public class ActionList {
        private int actionType;
        private String findText;
        private String listId;
        private int dealyTime;
        private boolean scrool;
        private boolean noRepeat;

        public void setActionType(int actionType) {
            this.actionType = actionType;
        }

        public int getActionType() {
            return actionType;
        }

        public void setFindText(String findText) {
            this.findText = findText;
        }

        public String getFindText() {
            return findText;
        }

        public void setListId(String listId) {
            this.listId = listId;
        }

        public String getListId() {
            return listId;
        }

        public void setDealyTime(int dealyTime) {
            this.dealyTime = dealyTime;
        }

        public int getDealyTime() {
            return dealyTime;
        }

        public boolean isScrool() {
            return scrool;
        }

        public void setScrool(boolean scrool) {
            this.scrool = scrool;
        }

        public boolean isNoRepeat() {
            return noRepeat;
        }

        public void setNoRepeat(boolean noRepeat) {
            this.noRepeat = noRepeat;
        }
    }

    public class StepList {
        private String permissionName;
        /**
         * This field has the same name as the ActionList inner class. Java tells them apart by
         * context, so List<ActionList> still refers to the type.
         */
        private List<ActionList> ActionList;
        private String settingAction;
        /**
         * Held as a String, not a boolean, so getIsUsbPermission returns whatever text was set, or
         * null.
         */
        private String isUsbPermission;

        public void setPermissionName(String permissionName) {
            this.permissionName = permissionName;
        }

        public String getPermissionName() {
            return permissionName;
        }

        public void setActionList(List<ActionList> ActionList) {
            this.ActionList = ActionList;
        }

        public List<ActionList> getActionList() {
            return ActionList;
        }

        public String getSettingAction() {
            return settingAction;
        }

        public void setSettingAction(String settingAction) {
            this.settingAction = settingAction;
        }

        public String getIsUsbPermission() {
            return isUsbPermission;
        }

        public void setIsUsbPermission(String isUsbPermission) {
            this.isUsbPermission = isUsbPermission;
        }
    }

}
