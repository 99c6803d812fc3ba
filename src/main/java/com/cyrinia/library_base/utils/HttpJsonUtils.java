package com.cyrinia.library_base.utils;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import me.goldze.mvvmhabit.utils.MmkvUtils;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

public class HttpJsonUtils {
    public static RequestBody getHttpBody(JSONObject object){
        return  RequestBody.create(MediaType.parse("application/json"), object.toString());
    }
    public static RequestBody getHttpBody(JSONArray object){
        return  RequestBody.create(MediaType.parse("application/json"), object.toString());
    }

    /**
     * Order matters here. The placeholder literal is written after the stored token, so it
     * replaces Authorization on the first call (while the sync flag is unset, which then becomes
     * "1"). Later calls send the stored token. aliDeviceId is sent only when alipushid is
     * present.
     */
    public static Map<String, String> getHttpHeader() {
    Map<String, String> headerMaps = new HashMap<String, String>();
    String token =  TextUtils.isEmpty(MmkvUtils.getInstance().getString("token")) ? "23423423423" : MmkvUtils.getInstance().getString("token");
        headerMaps.put("Authorization", token);
        headerMaps.put("deviceId",MmkvUtils.getInstance().getString("device_code"));

        String aliid = MmkvUtils.getInstance().getString("alipushid");
        if(TextUtils.isEmpty(MmkvUtils.getInstance().getString("alijpush_sync"))) {
            headerMaps.put("Authorization", "23423423423");
            MmkvUtils.getInstance().putString("alijpush_sync", "1");
        }
        if (!TextUtils.isEmpty(aliid)){
            headerMaps.put("aliDeviceId", aliid);
        }
        return headerMaps;
    }

}
