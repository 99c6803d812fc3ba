/*
 * Builds a settings menu of three vertical lists whose rows open system settings screens, picking
 * a device-specific screen where the device brand or manufacturer calls for it. initData, called
 * through the BaseActivity lifecycle, sets up a transparent edge-to-edge status and navigation
 * bar, then gives rvNet, rvShow and rvSafe each a SettingAdapter over one label array. The adapter
 * uses each row's label twice: to pick its icon and, on click, to pick one of the to* methods, so
 * array labels and switch cases must match exactly. The to* methods test the brand and start
 * either a standard Settings action or an explicit component; two helpers use reflection to detect
 * an OS variant and read a system property.
 */
package com.cyrinia.module_setting.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cyrinia.library_base.bean.MessageData;
import com.cyrinia.library_base.utils.ManufactuerUtils;
import com.cyrinia.module_setting.BR;
import com.cyrinia.module_setting.R;
import com.cyrinia.module_setting.databinding.ActivitySettingBinding;
import com.cyrinia.module_setting.ui.viewmodel.SettingViewModel;
import com.gyf.immersionbar.ImmersionBar;

import java.lang.reflect.Method;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.utils.KLog;

/**
 * 设置
 */
@Route(path = "/setting/Setting")
public class SettingActivity extends BaseActivity<ActivitySettingBinding, SettingViewModel> {


    /**
     * Compared in isHarmonyOSa with the value returned by the reflective getOsBrand call;
     * String.equals makes the match case-sensitive.
     */
    private static final String HARMONY_OS = "harmony";

    /**
     * Each label here is also the key in the adapter's click and icon switches, so renaming a
     * label without renaming its cases leaves that row with no icon and no action.
     */
    public String[] connects = {"WLAN", "蓝牙", "移动网络"};
    public String[] display = {"通知与状态栏", "显示和亮度", "声音和震动"};
    public String[] safe = {"快捷与辅助", "输入法", "安全", "指纹、面部与密码", "关于手机"};
    /**
     * The same rows as safe minus "安全"; initData uses this array instead of safe when
     * Build.MANUFACTURER matches its literal, ignoring case.
     */
    public String[] safeOppo = {"快捷与辅助", "输入法", "指纹、面部与密码", "关于手机"};

    @Override
    public int initContentView(Bundle savedInstanceState) {
        // The layout must provide rvNet, rvShow and rvSafe, which initData reaches through the
        // generated binding.
        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }

    /**
     * Read once when the activity instance is created; most to* methods compare it with exact-case
     * literals, so a brand value differing only in case falls to their default branch.
     */
    String brand = Build.BRAND;

    @Override
    public void initData() {

        super.initData();

        // ImmersionBar sets the status bar colour first; on API 21 and above the window changes
        // below then make both bars transparent.
        ImmersionBar.with(this)
                .statusBarColor(R.color.top)
                .fitsSystemWindows(true).init();

        // These translucent flags are cleared again in the API 21 block just below, so they stay
        // in effect only on older releases.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // Lets the layout extend under the status and navigation bars, so the transparent bar
            // colours set below show the content behind them.
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION;
            window.getDecorView().setSystemUiVisibility(option);
            // setStatusBarColor and setNavigationBarColor take effect only while this flag is set
            // on the window.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

            window.setStatusBarColor(Color.TRANSPARENT);
            window.setNavigationBarColor(Color.TRANSPARENT);
        }

        KLog.d("fsby:brand" + brand);
        KLog.d("系统设置:" + brand);
        Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/PingFangRegular.ttf");

        // Each RecyclerView gets its own LayoutManager because one manager instance cannot be
        // attached to two views at once.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvNet.setLayoutManager(layoutManager);
        binding.rvNet.setAdapter(new SettingAdapter(connects));

        LinearLayoutManager layoutManager2 = new LinearLayoutManager(this);
        layoutManager2.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvShow.setLayoutManager(layoutManager2);
        binding.rvShow.setAdapter(new SettingAdapter(display));

        LinearLayoutManager layoutManager3 = new LinearLayoutManager(this);
        layoutManager3.setOrientation(LinearLayoutManager.VERTICAL);
        binding.rvSafe.setLayoutManager(layoutManager3);
        // Manufacturer, not brand, decides this list; for example, a device whose
        // Build.MANUFACTURER matches the literal in any case gets four rows instead of five.
        if(Build.MANUFACTURER.equalsIgnoreCase("OPPO")){
            binding.rvSafe.setAdapter(new SettingAdapter(safeOppo));
        }else {
            binding.rvSafe.setAdapter(new SettingAdapter(safe));
        }

    }

    /**
     * Declared as an inner, non-static class so it can use SettingActivity.this for inflation and
     * resources and can call the to* methods directly; the item count follows the label array
     * passed in.
     */
    class SettingAdapter extends RecyclerView.Adapter<SettingAdapter.SettingAdapterViewHolder> {

        String[] strings;

        public SettingAdapter(String[] strings) {
            this.strings = strings;
        }

        @Override
        public SettingAdapterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent drops any layout params from the item root, so full
            // width and a dp_45 height are set explicitly on the next line.
            View view = View.inflate(SettingActivity.this, R.layout.item_setting, null);
            view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.dp_45)));
            return new SettingAdapterViewHolder(view);
        }

        @Override
        public void onBindViewHolder(SettingAdapterViewHolder holder, final int position) {

            holder.type.setText(strings[position]);
            // The font is loaded from assets on each bind, so every visible row does its own asset
            // read.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "fonts/PingFangRegular.ttf");
            holder.type.setTypeface(typeface);

            // The listener captures the bind-time position; strings is set only in the
            // constructor, so that index still names the same label when the row is clicked.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // A label with no case here makes the row click do nothing.
                    switch (strings[position]) {
                        case "WLAN":
                            toWifi();
                            break;
                        case "蓝牙":
                            toBlueTooth();
                            break;
                        case "移动网络":
                            toNetwork();
                            break;
                        case "其他网络连接":
                            toNetMore();
                            break;

                        case "快捷与辅助":
                            toAuxiliary();
                            break;
                        case "显示和亮度":
                            toDisplayAndBrightness();
                            break;
                        case "声音和震动":
                            toVolume();
                            break;
                        case "通知与状态栏":
                            toNotification();
                            break;

                        case "输入法":
                            toLanguage();
                            break;
                        case "安全":
                            toPrivacy();
                            break;
                        case "关于手机":
                            toMobile();
                            break;
                        case "指纹、面部与密码":
                            toFingerpintAndFaceSettings();
                            break;

                    }

                }
            });

            // The icon is set as a background; a label with no case here sets none, so a recycled
            // view would keep the background from its previous row.
            switch (strings[position]) {
                case "WLAN":
                    holder.icon.setBackgroundResource(R.mipmap.wlan);
                    break;
                case "蓝牙":
                    holder.icon.setBackgroundResource(R.mipmap.bluetooth);
                    break;
                case "移动网络":
                    holder.icon.setBackgroundResource(R.mipmap.net);
                    break;
                case "其他网络连接":
                    holder.icon.setBackgroundResource(R.mipmap.other);
                    break;

                case "显示和亮度":
                    holder.icon.setBackgroundResource(R.mipmap.light);
                    break;
                case "声音和震动":
                    holder.icon.setBackgroundResource(R.mipmap.sound);
                    break;
                case "通知与状态栏":
                    holder.icon.setBackgroundResource(R.mipmap.notification);
                    break;

                case "快捷与辅助":
                    holder.icon.setBackgroundResource(R.mipmap.accessibility);
                    break;
                case "关于手机":
                    holder.icon.setBackgroundResource(R.mipmap.mobile);
                    break;
                case "安全":
                    holder.icon.setBackgroundResource(R.mipmap.safe);
                    break;
                case "指纹、面部与密码":
                    holder.icon.setBackgroundResource(R.mipmap.lock_icon);
                    break;
                case "输入法":
                    holder.icon.setBackgroundResource(R.mipmap.input);
                    break;
            }
        }

        @Override
        public int getItemCount() {
            // Gives 3 rows for connects and display, and 5 for safe or 4 for safeOppo.
            return strings.length;
        }

        class SettingAdapterViewHolder extends RecyclerView.ViewHolder {

            TextView type;
            ImageView icon, jump;

            public SettingAdapterViewHolder(View itemView) {
                super(itemView);
                type = itemView.findViewById(R.id.tv_type);
                icon = itemView.findViewById(R.id.iv_icon);
                jump = itemView.findViewById(R.id.iv_jump);
            }
        }
    }

    public void toSetting() {
        startActivity(new Intent(Settings.ACTION_SETTINGS));
    }

    public void toNetwork() {

        // Compares Build.MANUFACTURER ignoring case, unlike the brand checks elsewhere; a match
        // opens an explicit phone-package component, and startActivity throws
        // ActivityNotFoundException if the device lacks it.
        if ("vivo".equalsIgnoreCase(Build.MANUFACTURER)) {
            Intent localIntent = new Intent();
            localIntent.setClassName("com.android.phone", "com.android.phone.MobileNetworkSettings");
            startActivity(localIntent);
        } else {
            startActivity(new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS));
        }

    }

    public void toWifi() {
        startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
    }

    public void toNetMore() {
        // Exact-case brand comparisons; any brand matching neither literal falls back to the
        // generic wireless settings action.
        if (brand.equals("HUAWEI")) {
            Intent intent = new Intent();
            intent.setClassName("com.android.settings", "com.android.settings.Settings$ConnectedDeviceDashboardActivity");
            startActivity(intent);
        } else if (brand.equals("vivo") || brand.equals("VIVO")) {
            Intent intent = new Intent();
            intent.setClassName("com.android.settings", "com.android.settings.Settings$ExtraNetworkConnectionActivity");
            startActivity(intent);
        } else {
            startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
        }
    }


    public void toDisplayAndBrightness() {
        startActivity(new Intent(Settings.ACTION_DISPLAY_SETTINGS));
    }

    public void toVolume() {
        startActivity(new Intent(Settings.ACTION_SOUND_SETTINGS));
    }

    /**
     * The action is passed as a raw string rather than as a Settings constant.
     */
    public void toNotification() {
        startActivity(new Intent("android.settings.NOTIFICATION_SETTINGS"));
    }

    public void toStorage() {
        startActivity(new Intent(Settings.ACTION_INTERNAL_STORAGE_SETTINGS));
    }

    public void toAuxiliary() {
        startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
    }

    public void toMobile() {
        Intent intent = new Intent(Settings.ACTION_DEVICE_INFO_SETTINGS);
        startActivity(intent);
    }

    public void toLanguage() {
        // For this brand, the OS-variant check chooses between the standard input method action
        // and an explicit language-and-input component.
        if (brand.equals("HUAWEI")) {
            if (isHarmonyOSa()) {
                startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
            } else {
                Intent intent = new Intent();
                intent.setClassName("com.android.settings", "com.android.settings.Settings$InputMethodAndLanguageSettingsHomeActivity");
                startActivity(intent);
            }
        } else if (brand.equals("OPPO")) {
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS));
        } else {
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SETTINGS));
        }

    }

    /**
     * 隐私
     */
    public void toPrivacy() {
        // The first brand test goes through ManufactuerUtils instead of a literal; a brand
        // matching neither branch starts nothing.
        if (ManufactuerUtils.isHuawei(brand)) {
            Intent intent = new Intent();

            intent.setClassName("com.android.settings", "com.android.settings.Settings$SecurityDashboardActivity");
            startActivity(intent);
        } else if (brand.equals("VIVO") || brand.equals("vivo")) {
            // Reads a vendor build property through getPlatform, which returns null when the
            // reflective lookup fails.
            String prop = getPlatform("ro.vivo.os.build.display.id");
            KLog.e("prop:" + prop);
            // A value containing the literal opens the security-and-privacy component; otherwise
            // the whole value is compared ignoring case, and a value equal to that literal opens a
            // different security component while any other value opens the same
            // security-and-privacy screen.
            if (!TextUtils.isEmpty(prop) && prop.contains("Funtouch")) {
                Intent intent = new Intent();
                intent.setClassName("com.android.settings", "com.android.settings.Settings$SecurityAndPrivacySettingsActivity");
                startActivity(intent);
            } else {
                KLog.d("目前识别为OriginOS的ui版本");
                if (prop.equalsIgnoreCase("OriginOS Ocean")) {
                    Intent intent = new Intent();
                    intent.setClassName("com.android.settings", "com.android.settings.Settings$VivoSecurityDemesticActivity");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent();
                    intent.setClassName("com.android.settings", "com.android.settings.Settings$SecurityAndPrivacySettingsActivity");
                    startActivity(intent);
                }
            }
        }
    }

    public void toClear() {
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    public void toDownload() {
        // Three-way brand dispatch; any unmatched brand targets an explicit downloads UI
        // component.
        if (brand.equals("HUAWEI")) {
            startActivity(new Intent(Settings.ACTION_SECURITY_SETTINGS));
        } else if (brand.equals("OPPO")) {
            startActivity(new Intent(Settings.ACTION_INPUT_METHOD_SUBTYPE_SETTINGS));
        } else {
            Intent intent = new Intent();
            intent.setClassName("com.android.providers.downloads.ui", "com.android.providers.downloads.ui.DownloadActivity");
            startActivity(intent);
        }
    }


    public void toLock() {
        // Only this one brand starts anything; all other brands return without navigating.
        if (brand.equals("OPPO")) {
            Intent intent = new Intent();
            intent.setClassName("com.android.settings", "com.android.settings.SubSettings");
            startActivity(intent);
        }
    }


    public void toBlueTooth() {
        startActivity(new Intent(Settings.ACTION_BLUETOOTH_SETTINGS));
    }

    public void toHomeAndWallpaper() {

    }

    /**
     * 检查是否是Harmony OS
     *
     * @return true：Harmony OS | false：非Harmony OS
     */
    public static boolean isHarmonyOSa() {
        // Stays false unless the class lookup, the method lookup, the loader check and the string
        // match all succeed.
        boolean result = false;
        try {
            // On devices without this class, Class.forName throws ClassNotFoundException and the
            // catch below leaves the result false.
            Class<?> buildExClass = Class.forName("com.huawei.system.BuildEx");
            //p.s. 使用getMethod因为getOsBrand是个public方法
            Method osBrand = buildExClass.getMethod("getOsBrand");
            ClassLoader classLoader = buildExClass.getClassLoader();

            System.out.println("classLoader: " + classLoader);
            if (classLoader != null) {
                // Only a loader whose getParent() is null passes; any other loader leaves the
                // result false even though the class was found.
                if (classLoader.getParent() == null) {
                    // The receiver passed to invoke is ignored when the method is static; equals
                    // gives false for a null return or one differing in case.
                    result = HARMONY_OS.equals(osBrand.invoke(buildExClass));
                }
            }
        } catch (Exception ex) {
            // 抛错就默认不是Harmony OS
        }
        return result;
    }


    public void toFingerpintAndFaceSettings(){

        KLog.e("发送跳转通知");

        // This local shadows the field but holds the same Build.BRAND value; the first test
        // ignores case, while the other two accept only the exact forms listed.
        String brand = Build.BRAND;

        // One brand pair opens an in-app activity, another posts a MessageData of type
        // "skipToFingerpint" on RxBus so the navigation depends on the subscriber that handles
        // that type, a third opens an explicit component, and any other brand does nothing.
        if (brand.equalsIgnoreCase("huawei") || brand.equalsIgnoreCase("honor")) {
            startActivity(new Intent(this, FingerpintAndFaceSettingsActivity.class));
        }else if (brand.equals("OPPO") || brand.equals("oppo")){
            MessageData messageData = new MessageData();
            messageData.setType("skipToFingerpint");
            RxBus.getDefault().post(messageData);
        }else if (brand.equals("VIVO") || brand.equals("vivo")){
            Intent intent = new Intent();
            intent.setClassName("com.android.settings", "com.android.settings.Settings$FingerpintAndFaceSettingsActivity");
            startActivity(intent);
        }

    }


    /**
     * 获取手机系统的平台
     */
    @SuppressLint("PrivateApi")
    private String getPlatform(String propName) {
        String platform = null;
        try {
            // SystemProperties is a hidden class, hence the reflection and the PrivateApi
            // suppression; any exception is printed and null is returned.
            Class<?> clz = Class.forName("android.os.SystemProperties");
            Method method = clz.getDeclaredMethod("get", String.class);
            platform = (String) method.invoke(clz, propName);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return platform;
    }
}
