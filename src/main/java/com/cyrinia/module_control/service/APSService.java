package com.cyrinia.module_control.service;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;

import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.OftenPlaceStrategyDb;
import com.cyrinia.library_base.room.db.SchoolControlInfoDb;
import com.cyrinia.library_base.room.db.SchoolGuardStrategyDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_control.receiver.GeoFenceReceiver;
import com.cyrinia.module_control.util.GeoFenceAlarmUtil;

import java.util.Collections;
import java.util.List;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;

/**
 * 定位与电子栅栏：每个定位结果与上学守护策略的家、学校栅栏及常去地点栅栏（经纬度加半径）比较，
 * 把进出结果发给 GeoFenceReceiver；在学校栅栏内时 enclosure_type 为 "1"（否则 "0"），
 * school_control_switch 取学校管控信息的管控开关
 */
public class APSService extends Service implements LocationListener {
    private static final long MIN_TIME_MS = 60 * 1000;
    private static final float MIN_DISTANCE_M = 10;

    private LocationManager locationManager;
    private StrategyRepository strategyRepository;

    @SuppressLint("MissingPermission")
    @Override
    public void onCreate() {
        super.onCreate();
        strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl
                        .getInstance(RetrofitClient.getInstance().create(StrategyApiService.class))
                , LocalStrategyDataSourceImpl.getInstance());
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                if (locationManager.getAllProviders().contains(provider)) {
                    locationManager.requestLocationUpdates(provider, MIN_TIME_MS, MIN_DISTANCE_M, this, Looper.getMainLooper());
                }
            } catch (SecurityException e) {
                KLog.e("无定位权限：" + e.getMessage());
            }
        }
    }

    /**
     * Each start (AutoStartService, and StrategyParserService after new school control info)
     * checks the last known location again.
     */
    @SuppressLint("MissingPermission")
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Location last = null;
        try {
            for (String provider : locationManager.getProviders(true)) {
                Location location = locationManager.getLastKnownLocation(provider);
                if (location != null && (last == null || location.getTime() > last.getTime())) {
                    last = location;
                }
            }
        } catch (SecurityException e) {
            KLog.e("无定位权限：" + e.getMessage());
        }
        if (last != null) {
            onLocationChanged(last);
        }
        return super.onStartCommand(intent, flags, startId);
    }

    @Override
    public void onLocationChanged(Location location) {
        Observable.just(location).observeOn(Schedulers.io())
                .subscribe(this::checkFences, Throwable::printStackTrace);
    }

    synchronized void checkFences(Location location) {
        boolean inSchool = false;
        List<SchoolGuardStrategyDb> guards = strategyRepository.querySchoolGuardStrategyDb();
        SchoolGuardStrategyDb guard = guards == null || guards.isEmpty() ? null : guards.get(0);
        if (guard != null && guard.enable == 1) {
            Boolean inHome = inside(location, guard.homeCoordLat, guard.homeCoordLon, guard.homeRadius);
            if (inHome != null) {
                send(GeoFenceAlarmUtil.HOME_OUT, guard.homeAddressName, inHome);
            }
            Boolean school = inside(location, guard.schoolCoordLat, guard.schoolCoordLon, guard.schoolRadius);
            if (school != null) {
                send(GeoFenceAlarmUtil.SCHOOL_OUT, guard.schoolAddressName, school);
                inSchool = school;
            }
        }
        List<OftenPlaceStrategyDb> places = strategyRepository.queryOftenPlaceStrategyDb();
        Boolean inPlace = null;
        String placeName = null;
        for (OftenPlaceStrategyDb place : places == null ? Collections.<OftenPlaceStrategyDb>emptyList() : places) {
            Boolean in = place.enable == 1 ? inside(location, place.placeCoordLat, place.placeCoordLon, place.placeRadius) : null;
            if (in == null) {
                continue;
            }
            // The alarm names the place the device is in, or else the first place.
            if (inPlace == null || (!inPlace && in)) {
                placeName = place.oftenAddressName;
            }
            inPlace = (inPlace != null && inPlace) || in;
        }
        if (inPlace != null) {
            send(GeoFenceAlarmUtil.OFTEN_OUT, placeName, inPlace);
        }

        MmkvUtils.getInstance().putString("enclosure_type", inSchool ? "1" : "0");
        List<SchoolControlInfoDb> controls = strategyRepository.getAllSchoolControlInfoDb();
        String controlSwitch = controls == null || controls.isEmpty() ? null : controls.get(0).getControl_switch();
        MmkvUtils.getInstance().putString("school_control_switch", controlSwitch == null ? "0" : controlSwitch);
    }

    /**
     * null when the fence has no centre or radius
     */
    private static Boolean inside(Location location, Double lat, Double lon, Double radius) {
        if (lat == null || lon == null || radius == null) {
            return null;
        }
        float[] distance = new float[1];
        Location.distanceBetween(location.getLatitude(), location.getLongitude(), lat, lon, distance);
        return distance[0] <= radius;
    }

    private void send(String event, String name, boolean inside) {
        Intent intent = new Intent(GeoFenceReceiver.ACTION_GEOFENCE);
        intent.setPackage(getPackageName());
        intent.putExtra(GeoFenceReceiver.EXTRA_EVENT, event);
        intent.putExtra(GeoFenceReceiver.EXTRA_NAME, name);
        intent.putExtra(GeoFenceReceiver.EXTRA_INSIDE, inside);
        sendBroadcast(intent);
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        locationManager.removeUpdates(this);
        super.onDestroy();
    }
}
