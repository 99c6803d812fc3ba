package com.cyrinia.library_base.bean.device;

//登录时上传的设备信息
public class DeviceInfo {
    private Long activeTime;
    private String androidId;
    private String androidVersionNum;
    private int battery;
    private String brand;
    private String clientVersionName;
    private int clientVersionCode;
    private String cpuType;
    private String deviceCode;
    private String deviceFactory;
    private String deviceName;
    private String iccid1;
    private String iccid2;
    private String imei1;
    private String imei2;
    private String imsi1;
    private String meid;
    private String model;
    private int privateSpaceStatus;
    private String rom;

    public void setActiveTime(Long activeTime) {
        this.activeTime = activeTime;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    public void setAndroidVersionNum(String androidVersionNum) {
        this.androidVersionNum = androidVersionNum;
    }

    public void setBattery(int battery) {
        this.battery = battery;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setClientVersionName(String clientVersionName) {
        this.clientVersionName = clientVersionName;
    }

    public void setClientVersionCode(int clientVersionCode) {
        this.clientVersionCode = clientVersionCode;
    }

    public void setCpuType(String cpuType) {
        this.cpuType = cpuType;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceFactory(String deviceFactory) {
        this.deviceFactory = deviceFactory;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setIccid1(String iccid1) {
        this.iccid1 = iccid1;
    }

    public void setIccid2(String iccid2) {
        this.iccid2 = iccid2;
    }

    public void setImei1(String imei1) {
        this.imei1 = imei1;
    }

    public void setImei2(String imei2) {
        this.imei2 = imei2;
    }

    public void setImsi1(String imsi1) {
        this.imsi1 = imsi1;
    }

    public void setMeid(String meid) {
        this.meid = meid;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setPrivateSpaceStatus(int privateSpaceStatus) {
        this.privateSpaceStatus = privateSpaceStatus;
    }

    public void setRom(String rom) {
        this.rom = rom;
    }
}
