/*
 * Keeps, for each geofence alarm key such as the three leave-event constants, the wall-clock time
 * it was last set. The map is process-wide and every access goes through the class lock.
 */
package com.cyrinia.module_control.util;

import java.util.HashMap;
import java.util.Map;

public class GeoFenceAlarmUtil {
    public static final String HOME_OUT = "家庭离开";
    public static final String SCHOOL_OUT = "学校离开";
    public static final String OFTEN_OUT = "常去地点离开";

    /**
     * 电子栅栏报警事件 -> 触发时间
     */
    private volatile static Map<String , Long > GEOFENC_EALARM_EVENT = new HashMap<>();

    public synchronized static Long getValue(String key){
        // Returns -1 for a key that was never set or was removed, so callers can tell an absent
        // key from any real timestamp.
        return GEOFENC_EALARM_EVENT.getOrDefault(key,-1L);
    }

    public synchronized static void  setValue(String key){
        GEOFENC_EALARM_EVENT.put(key,System.currentTimeMillis());
    }

    public synchronized static void  removeValue(String key){
        long lastTime = GEOFENC_EALARM_EVENT.getOrDefault(key,-1L);
        if (lastTime>=0){
            GEOFENC_EALARM_EVENT.remove(key);
        }
    }

    public synchronized static Map<String, Long> getMap(){
        return GEOFENC_EALARM_EVENT;
    }
}
