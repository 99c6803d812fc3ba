/*
 * Stores the demo user name and password in MMKV key-value storage through a lazily created
 * singleton; each getter reads the same key its matching setter writes.
 */
package com.cyrinia.library_base.data.demo.local;

import com.cyrinia.library_base.data.demo.ILocalDataSource;

import me.goldze.mvvmhabit.utils.MmkvUtils;

public class LocalDataSourceImpl implements ILocalDataSource {

    /**
     * volatile makes a fully constructed instance visible to other threads before they skip the
     * lock in getInstance.
     */
    private static volatile LocalDataSourceImpl INSTANCE;

    public static LocalDataSourceImpl getInstance() {
        if (INSTANCE == null) {
            synchronized (LocalDataSourceImpl.class) {
                //双重校验锁 防止高并发环境下重复创建
                if (INSTANCE == null) {
                    INSTANCE = new LocalDataSourceImpl();
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        // After this, the next getInstance call builds a fresh instance; the saved values stay in
        // MMKV because the object itself holds none of them.
        INSTANCE = null;
    }

    private LocalDataSourceImpl() {
    }

    @Override
    public void saveUserName(String userName) {
        MmkvUtils.getInstance().putString("UserName", userName);
    }

    @Override
    public void savePassword(String password) {
        MmkvUtils.getInstance().putString("password", password);
    }

    @Override
    public String getUserName() {
        return MmkvUtils.getInstance().getString("UserName");
    }

    @Override
    public String getPassword() {
        return MmkvUtils.getInstance().getString("password");
    }

}
