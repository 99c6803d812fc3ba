/*
 * Converts between IPCBean objects and JSON strings with a fresh Gson instance per call, logging
 * each result. Both methods catch exceptions and return a fallback instead of throwing.
 */
package com.cyrinia.module_control.bean;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

public class IPCJsonConvert {
    private static final String TAG = IPCJsonConvert.class.getName();

    public static String  toJson(int code, String desc){
        // Returned as-is when serialization throws, so callers get an empty string rather than an
        // exception.
        String json = "";
        try {
            IPCBean bean = new IPCBean();
            bean.setCode(code);
            bean.setDesc(desc);
            json = new Gson().toJson(bean);
            Log.i(TAG,json);
        }catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,e.getMessage());
        }
        return json;
    }

    public static IPCBean jsonToObj(String json){
        // Remains null for null or empty input and for any parse failure.
        IPCBean bean = null;
        try {
            if (!TextUtils.isEmpty(json)){
                bean = new Gson().fromJson(json, IPCBean.class);
                Log.i(TAG,"转化内容："+bean.toString());
            }else {
                Log.i(TAG,"转化内容为空！");
            }
        }catch (Exception e){
            e.printStackTrace();
            Log.e(TAG,e.getMessage());
        }
        return bean;
    }
}
