/*
 * Maps one row of the SchoolGuardStrategyDb table to a Java object and declares, as a nested
 * interface, the queries Room runs against that table. Room stores each public field in a column
 * of the same name. Callers fill a row either through the 26-argument constructor or through the
 * empty one followed by setters. The DAO inserts and updates with REPLACE on key conflict, reads
 * all rows or one row by strategyId, and can delete every row.
 */
package com.cyrinia.library_base.room.db;

import androidx.room.Dao;
import androidx.room.Entity;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.PrimaryKey;
import androidx.room.Query;
import androidx.room.Update;

import java.util.List;

@Entity(
        tableName = "SchoolGuardStrategyDb"
)
public class SchoolGuardStrategyDb {

  //    主键
  @PrimaryKey(autoGenerate = true)
  public long id;
  //    是否启用
  public int enable;

  //    enable 0 禁用  1启用
  //    创建时间戳
  public long createTime;
  //    更新时间戳
  public long updateTime;
  //    家庭WiFi ID
  public String homeWIFIID;
  //    监控对象
  public String target;
  //    家庭WiFi 名称
  public String homeWIFIName;

  //    上学 上午的上课时间
  public long schoolTimeAM;

  //    上学 下午的开始上课时间
  public long schoolTimePM;


  //    放学 上午的放学时间
  public long homeTimeAM;

  //    放学 下午的放学时间
  public long homeTimePM;

  //  终点时间
  public long homeTimeLast;

  //    节假日 限制
  public int festivalsLimit;
  //    上课周期
  public String weekPeriod;
  //    家庭地址
  public String homeAddress;
  //    学校地址
  public String schoolAddress;
  //    家经度
  public Double homeCoordLon;
  //    家纬度
  public Double homeCoordLat;
  //    家半径
  public Double homeRadius;
  //    学校经度
  public Double schoolCoordLon;
  //    学校纬度
  public Double schoolCoordLat;
  //    学校半径
  public Double schoolRadius;
  //    创建者
  public String creator;
  //    策略ID
  public String strategyId;

  //    家庭地址别称
  public String homeAddressName;

  //    学校地址别称
  public String schoolAddressName;

  /**
   * Assigns all 26 fields in the order they are declared. Several parameters of the same type sit
   * side by side (five long times, six Doubles), so swapping two of them compiles without warning
   * and stores the values under the wrong columns.
   */
  public SchoolGuardStrategyDb(long id, int enable, long createTime, long updateTime, String homeWIFIID, String target, String homeWIFIName, long schoolTimeAM, long schoolTimePM, long homeTimeAM, long homeTimePM, long homeTimeLast, int festivalsLimit, String weekPeriod, String homeAddress, String schoolAddress, Double homeCoordLon, Double homeCoordLat, Double homeRadius, Double schoolCoordLon, Double schoolCoordLat, Double schoolRadius, String creator, String strategyId, String homeAddressName, String schoolAddressName) {
    this.id = id;
    this.enable = enable;
    this.createTime = createTime;
    this.updateTime = updateTime;
    this.homeWIFIID = homeWIFIID;
    this.target = target;
    this.homeWIFIName = homeWIFIName;
    this.schoolTimeAM = schoolTimeAM;
    this.schoolTimePM = schoolTimePM;
    this.homeTimeAM = homeTimeAM;
    this.homeTimePM = homeTimePM;
    this.homeTimeLast = homeTimeLast;
    this.festivalsLimit = festivalsLimit;
    this.weekPeriod = weekPeriod;
    this.homeAddress = homeAddress;
    this.schoolAddress = schoolAddress;
    this.homeCoordLon = homeCoordLon;
    this.homeCoordLat = homeCoordLat;
    this.homeRadius = homeRadius;
    this.schoolCoordLon = schoolCoordLon;
    this.schoolCoordLat = schoolCoordLat;
    this.schoolRadius = schoolRadius;
    this.creator = creator;
    this.strategyId = strategyId;
    this.homeAddressName = homeAddressName;
    this.schoolAddressName = schoolAddressName;
  }

  /**
   * Leaves every field at its default (0 or null), for filling through the setters below.
   */
  public SchoolGuardStrategyDb() {

  }

  public long getId() {
    return id;
  }

  public void setId(long id) {
    this.id = id;
  }

  public long getCreateTime() {
    return createTime;
  }

  public void setCreateTime(long createTime) {
    this.createTime = createTime;
  }

  public long getUpdateTime() {
    return updateTime;
  }

  public void setUpdateTime(long updateTime) {
    this.updateTime = updateTime;
  }

  public String getHomeWIFIID() {
    return homeWIFIID;
  }

  public void setHomeWIFIID(String homeWIFIID) {
    this.homeWIFIID = homeWIFIID;
  }

  public String getTarget() {
    return target;
  }

  public void setTarget(String target) {
    this.target = target;
  }

  public String getHomeWIFIName() {
    return homeWIFIName;
  }

  public void setHomeWIFIName(String homeWIFIName) {
    this.homeWIFIName = homeWIFIName;
  }

  public int getFestivalsLimit() {
    return festivalsLimit;
  }

  public void setFestivalsLimit(int festivalsLimit) {
    this.festivalsLimit = festivalsLimit;
  }

  public String getWeekPeriod() {
    return weekPeriod;
  }

  public void setWeekPeriod(String weekPeriod) {
    this.weekPeriod = weekPeriod;
  }

  public String getHomeAddress() {
    return homeAddress;
  }

  public void setHomeAddress(String homeAddress) {
    this.homeAddress = homeAddress;
  }

  public String getSchoolAddress() {
    return schoolAddress;
  }

  public void setSchoolAddress(String schoolAddress) {
    this.schoolAddress = schoolAddress;
  }

  /**
   * The six coordinate and radius getters return boxed Doubles, which are null when the column
   * held NULL. Unboxing them into a double without a check would throw NullPointerException.
   */
  public Double getHomeCoordLon() {
    return homeCoordLon;
  }

  public void setHomeCoordLon(Double homeCoordLon) {
    this.homeCoordLon = homeCoordLon;
  }

  public Double getHomeCoordLat() {
    return homeCoordLat;
  }

  public void setHomeCoordLat(Double homeCoordLat) {
    this.homeCoordLat = homeCoordLat;
  }

  public Double getHomeRadius() {
    return homeRadius;
  }

  public void setHomeRadius(Double homeRadius) {
    this.homeRadius = homeRadius;
  }

  public Double getSchoolCoordLon() {
    return schoolCoordLon;
  }

  public void setSchoolCoordLon(Double schoolCoordLon) {
    this.schoolCoordLon = schoolCoordLon;
  }

  public Double getSchoolCoordLat() {
    return schoolCoordLat;
  }

  public void setSchoolCoordLat(Double schoolCoordLat) {
    this.schoolCoordLat = schoolCoordLat;
  }

  public Double getSchoolRadius() {
    return schoolRadius;
  }

  public void setSchoolRadius(Double schoolRadius) {
    this.schoolRadius = schoolRadius;
  }

  public String getCreator() {
    return creator;
  }

  public void setCreator(String creator) {
    this.creator = creator;
  }

  public String getStrategyId() {
    return strategyId;
  }

  public void setStrategyId(String strategyId) {
    this.strategyId = strategyId;
  }

  /**
   * Accepts any int. Nothing in this class limits enable to the values listed in its field
   * comment.
   */
  public int getEnable() {
    return enable;
  }

  public void setEnable(int enable) {
    this.enable = enable;
  }

  /**
   * The five time fields are plain longs with no checks. Nothing here keeps a morning value below
   * an afternoon one.
   */
  public long getSchoolTimeAM() {
    return schoolTimeAM;
  }

  public void setSchoolTimeAM(long schoolTimeAM) {
    this.schoolTimeAM = schoolTimeAM;
  }

  public long getSchoolTimePM() {
    return schoolTimePM;
  }

  public void setSchoolTimePM(long schoolTimePM) {
    this.schoolTimePM = schoolTimePM;
  }

  public long getHomeTimeAM() {
    return homeTimeAM;
  }

  public void setHomeTimeAM(long homeTimeAM) {
    this.homeTimeAM = homeTimeAM;
  }

  public long getHomeTimePM() {
    return homeTimePM;
  }

  public void setHomeTimePM(long homeTimePM) {
    this.homeTimePM = homeTimePM;
  }

  public long getHomeTimeLast() {
    return homeTimeLast;
  }

  public void setHomeTimeLast(long homeTimeLast) {
    this.homeTimeLast = homeTimeLast;
  }

  public String getHomeAddressName() {
    return homeAddressName;
  }

  public void setHomeAddressName(String homeAddressName) {
    this.homeAddressName = homeAddressName;
  }

  public String getSchoolAddressName() {
    return schoolAddressName;
  }

  public void setSchoolAddressName(String schoolAddressName) {
    this.schoolAddressName = schoolAddressName;
  }

  /**
   * String fields are wrapped in single quotes, so a null target prints as target='null', which
   * looks the same as the text "null". Null Doubles print as null without quotes.
   */
  @Override
  public String toString() {
    return "SchoolGuardStrategyDb{" +
            "id=" + id +
            ", enable=" + enable +
            ", createTime=" + createTime +
            ", updateTime=" + updateTime +
            ", homeWIFIID='" + homeWIFIID + '\'' +
            ", target='" + target + '\'' +
            ", homeWIFIName='" + homeWIFIName + '\'' +
            ", festivalsLimit=" + festivalsLimit +
            ", weekPeriod='" + weekPeriod + '\'' +
            ", homeAddress='" + homeAddress + '\'' +
            ", schoolAddress='" + schoolAddress + '\'' +
            ", homeCoordLon=" + homeCoordLon +
            ", homeCoordLat=" + homeCoordLat +
            ", homeRadius=" + homeRadius +
            ", schoolCoordLon=" + schoolCoordLon +
            ", schoolCoordLat=" + schoolCoordLat +
            ", schoolRadius=" + schoolRadius +
            ", creator='" + creator + '\'' +
            ", strategyId='" + strategyId + '\'' +
            ", homeAddressName='" + homeAddressName + '\'' +
            ", schoolAddressName='" + schoolAddressName + '\'' +
            '}';
  }

  /**
   * Room supplies the implementation of this interface. Each method runs one statement against the
   * SchoolGuardStrategyDb table.
   */
  @Dao
  public interface SchoolGuardStrategyDbDao {
    /**
     * REPLACE means that inserting a strategy whose id already exists removes the old row and
     * writes this one. An id of 0 instead gets a newly generated key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb);

    /**
     * Returns every row, or an empty list when the table is empty.
     */
    @Query("SELECT * FROM  SchoolGuardStrategyDb")
    List<SchoolGuardStrategyDb> querySchoolGuardStrategyDb();

    /**
     * Matches the row by id. If no row has that id, nothing changes. REPLACE applies only when the
     * new values clash with a constraint.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    void updateSchoolGuardStrategyDb(SchoolGuardStrategyDb schoolGuardStrategyDb);

    /**
     * Removes every strategy row and leaves the table in place.
     */
    @Query("DELETE  FROM SchoolGuardStrategyDb")
    void clearSchoolGuardStrategy();

    /**
     * strategyId has no unique index, so if several rows share it, only one of them is returned.
     * If no row matches, the result is null.
     */
    @Query("SELECT * FROM  SchoolGuardStrategyDb where strategyId = :strategyId")
    SchoolGuardStrategyDb querySchoolGuardStrategyByStrategyId(String strategyId);
  }
}
