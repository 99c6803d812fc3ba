package com.cyrinia.library_base.entity;

//孩子账号信息
public class ChildAccountInfoBean {

    private String userId;
    private String name;
    private String birthday;
    //"2" 为女孩
    private String gender;
    private String phone;
    //"data:image/png;base64,..."
    private String pictureProfile;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getBirthday() {
        return birthday;
    }

    public String getGender() {
        return gender;
    }

    public String getPhone() {
        return phone;
    }

    public String getPictureProfile() {
        return pictureProfile;
    }
}
