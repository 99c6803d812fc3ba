/*
 * Holds one installed-application record as a mutable bean. Every one of its twenty fields is
 * public, and all but id also have a getter and setter pair. A full positional constructor copies
 * each argument into the matching field, and an empty one leaves the defaults. toString renders
 * every field for logging. The nested PackageInfoDao interface declares storage operations over
 * these records: single and list inserts, single-record delete and update, four list-returning
 * queries, two single-record lookups that take a name string, and two no-argument bulk methods.
 */
package com.cyrinia.library_base.room.db;

import java.util.List;

/**
 * Only toString is overridden and equals and hashCode are not, so two instances holding identical
 * field values compare unequal and are treated as distinct keys in hash-based collections.
 */
public class PackageInfoDb {
    /**
     * 本地唯一id
     */
    public long id;
    /**
     * 应用id
     */
    public String code;
    /**
     * 开发商信息
     */
    public String developerInfo;
    /**
     * 应用包名
     */
    public String packageName;
    /**
     * 应用名称
     */
    public String packageLabel;
    /**
     * md5字段
     */
    public String packageMd5;
    /**
     * icon
     */
    public String packageIcon;
    /**
     * 应用权限
     */
    public String packagePermission;
    /**
     * 版本名
     */
    public String versionName;
    /**
     * 应用版本
     */
    public int versionCode;
    /**
     * 应用首次安装时间
     */
    public long fristInstallTime;
    /**
     * 应用最后升级时间
     */
    public long lastUpgradeTime;
    /**
     * 是否已经上报
     */
    public int isReport;
    /**
     * 分类id
     */
    public String cateId;
    /**
     * 分类名称
     */
    public String cateName;
    /**
     * 状态位
     */
    public String status;
    /**
     *应用创建人员
     *
     */
    public String creator;
    /**
     * 是否新应用
     */
    public  int isNewApp;
    /**
     * 设备id
     */
    public String deviceId;
    /**
     * 安全管理员id
     */
    public String parentId;


    /**
     * Arguments are assigned in the order the fields are declared, id first and parentId last.
     * Many neighbouring parameters share a type, such as the String run from code to versionName
     * and the two long times, so swapping two of them still compiles but stores values in the
     * wrong fields.
     */
    public PackageInfoDb(long id, String code, String developerInfo, String packageName, String packageLabel, String packageMd5, String packageIcon, String packagePermission, String versionName, int versionCode, long fristInstallTime, long lastUpgradeTime, int isReport, String cateId, String cateName, String status, String creator, int isNewApp, String deviceId, String parentId) {
        this.id = id;
        this.code = code;
        this.developerInfo = developerInfo;
        this.packageName = packageName;
        this.packageLabel = packageLabel;
        this.packageMd5 = packageMd5;
        this.packageIcon = packageIcon;
        this.packagePermission = packagePermission;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.fristInstallTime = fristInstallTime;
        this.lastUpgradeTime = lastUpgradeTime;
        this.isReport = isReport;
        this.cateId = cateId;
        this.cateName = cateName;
        this.status = status;
        this.creator = creator;
        this.isNewApp = isNewApp;
        this.deviceId = deviceId;
        this.parentId = parentId;
    }

    /**
     * Leaves every String field null and every numeric field 0, including id, versionCode and the
     * two int flags. Callers using this form must fill in fields afterwards, through the setters
     * or by assigning the public fields directly.
     */
    public PackageInfoDb() {
    }

    /**
     * There is no accessor for id, so code that needs it must read or write the public field
     * itself.
     */
    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDeveloperInfo() {
        return developerInfo;
    }

    public void setDeveloperInfo(String developerInfo) {
        this.developerInfo = developerInfo;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageLabel() {
        return packageLabel;
    }

    public void setPackageLabel(String packageLabel) {
        this.packageLabel = packageLabel;
    }

    public String getPackageMd5() {
        return packageMd5;
    }

    public void setPackageMd5(String packageMd5) {
        this.packageMd5 = packageMd5;
    }

    public String getPackageIcon() {
        return packageIcon;
    }

    public void setPackageIcon(String packageIcon) {
        this.packageIcon = packageIcon;
    }

    public String getPackagePermission() {
        return packagePermission;
    }

    public void setPackagePermission(String packagePermission) {
        this.packagePermission = packagePermission;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public long getFristInstallTime() {
        return fristInstallTime;
    }

    public void setFristInstallTime(long fristInstallTime) {
        this.fristInstallTime = fristInstallTime;
    }

    public long getLastUpgradeTime() {
        return lastUpgradeTime;
    }

    public void setLastUpgradeTime(long lastUpgradeTime) {
        this.lastUpgradeTime = lastUpgradeTime;
    }

    public int getIsReport() {
        return isReport;
    }

    public void setIsReport(int isReport) {
        this.isReport = isReport;
    }

    public String getCateId() {
        return cateId;
    }

    public void setCateId(String cateId) {
        this.cateId = cateId;
    }

    public String getCateName() {
        return cateName;
    }

    public void setCateName(String cateName) {
        this.cateName = cateName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCreator() {
        return creator;
    }

    public void setCreator(String creator) {
        this.creator = creator;
    }

    public int getIsNewApp() {
        return isNewApp;
    }

    public void setIsNewApp(int isNewApp) {
        this.isNewApp = isNewApp;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    /**
     * String fields are wrapped in single quotes and numeric ones are not. A null String prints as
     * the word null inside the quotes, for example code='null', which looks the same as a stored
     * literal "null".
     */
    @Override
    public String toString() {
        return "PackageInfoDb{" +
                "id=" + id +
                ", code='" + code + '\'' +
                ", developerInfo='" + developerInfo + '\'' +
                ", packageName='" + packageName + '\'' +
                ", packageLabel='" + packageLabel + '\'' +
                ", packageMd5='" + packageMd5 + '\'' +
                ", packageIcon='" + packageIcon + '\'' +
                ", packagePermission='" + packagePermission + '\'' +
                ", versionName='" + versionName + '\'' +
                ", versionCode=" + versionCode +
                ", fristInstallTime=" + fristInstallTime +
                ", lastUpgradeTime=" + lastUpgradeTime +
                ", isReport=" + isReport +
                ", cateId='" + cateId + '\'' +
                ", cateName='" + cateName + '\'' +
                ", status='" + status + '\'' +
                ", creator='" + creator + '\'' +
                ", isNewApp=" + isNewApp +
                ", deviceId='" + deviceId + '\'' +
                ", parentId='" + parentId + '\'' +
                '}';
    }

    /**
     * As a member interface it is implicitly static, so implementations need no enclosing
     * PackageInfoDb instance. It declares operations only and carries no state.
     */
    public interface PackageInfoDao{

        /**
         * Overloaded with the List form below. A call passing a List resolves to that overload at
         * compile time, and a single object resolves to this one.
         */
        void insertPackageInfo(PackageInfoDb packageInfoDb);

        void deletePackageInfo(PackageInfoDb packageInfoDb);

        void insertPackageInfo(List<PackageInfoDb> packageInfoDbs);

        List<PackageInfoDb> getAllPackageInfo();

        List<PackageInfoDb> getAllPackageInfoDbIsReport();

        List<PackageInfoDb> getAllPackageInfoDbNotReport();

        void clearPackageInfo();


        void deleteAllPackageInfo();


        void updatePackageInfo(PackageInfoDb packageInfoDb);


        /**
         * Returns one record rather than a list, so an implementation must yield at most one match
         * for the given name string.
         */
        PackageInfoDb queryPackageInfoByAppName(String appName);

        PackageInfoDb queryPackageInfoByAppNameNoCate(String appName);

        List<PackageInfoDb> getAllPackageInfoNoCateId();

    }

}
