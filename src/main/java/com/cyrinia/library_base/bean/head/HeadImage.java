/*
 * Pairs an id with an image held as a String, with no encoding or checking done here.
 */
package com.cyrinia.library_base.bean.head;

public class HeadImage {
    String userId;
    String img_base64;

    public String getImg_base64() {
        return img_base64;
    }

    public void setImg_base64(String img_base64) {
        this.img_base64 = img_base64;
    }

    /**
     * Both device-id accessors read and write the userId field. Renaming either side alone would
     * split them apart.
     */
    public String getDeviceId() {
        return userId;
    }

    public void setDeviceId(String deviceId) {
        this.userId = deviceId;
    }

    @Override
    public String toString() {
        return "HeadImage{" +
                "img_base64='" + img_base64 + '\'' +
                ", deviceId='" + userId + '\'' +
                '}';
    }
}
