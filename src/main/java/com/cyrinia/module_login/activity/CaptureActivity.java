/*
 * Scans a QR code from the camera preview, takes the invite code out of the decoded text and looks
 * up the matching school, then stores it and moves to the education step. The lifecycle callbacks
 * and the SurfaceHolder callbacks share the camera manager, the decode handler and the
 * isHasSurface flag. Whichever of onResume or surfaceCreated finds the surface ready calls
 * initCamera, which opens the camera, builds the decode handler and computes the crop rectangle. A
 * bad code shows an error, and three seconds later handler2 tears the camera down and starts it
 * again; a failed lookup restarts it at once.
 */
package com.cyrinia.module_login.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.cyrinia.library_base.data.strategydata.StrategyRepository;
import com.cyrinia.library_base.data.strategydata.http.HttpStrategyDataSourceImpl;
import com.cyrinia.library_base.data.strategydata.http.service.StrategyApiService;
import com.cyrinia.library_base.data.strategydata.local.LocalStrategyDataSourceImpl;
import com.cyrinia.library_base.room.db.SchoolDb;
import com.cyrinia.library_base.utils.RetrofitClient;
import com.cyrinia.module_login.BR;
import com.cyrinia.module_login.R;
import com.cyrinia.module_login.databinding.ActivityCaptureBinding;
import com.cyrinia.module_login.scan.camera.CameraManager;
import com.cyrinia.module_login.scan.utils.BeepManager;
import com.cyrinia.module_login.scan.utils.CaptureActivityHandler;
import com.cyrinia.module_login.scan.utils.InactivityTimer;
import com.cyrinia.module_login.viewmodel.CaptureActivityViewModel;
import com.google.zxing.Result;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MmkvUtils;
import me.goldze.mvvmhabit.utils.Utils;

@Route(path = "/sign/Scan")
public class CaptureActivity extends BaseActivity<ActivityCaptureBinding, CaptureActivityViewModel> implements View.OnClickListener, SurfaceHolder.Callback {

    /**
     * Decode handler; it is null while the camera is stopped, and initCamera builds a new one only
     * while it is null.
     */
    private CaptureActivityHandler handler;
    /**
     * Set by surfaceCreated and cleared by surfaceDestroyed; decides whether the camera can start
     * right away or must wait for the surface callback.
     */
    private boolean isHasSurface = false;
    private InactivityTimer inactivityTimer;
    private BeepManager beepManager;
    private CameraManager cameraManager;
    /**
     * Scan area in preview coordinates from initCrop; null until the camera first opens.
     */
    private Rect mCropRect = null;
    private StrategyRepository strategyRepository = null;
    private Disposable selectDisposable = null;
    /**
     * Status bar height pushed from the view model; initCrop subtracts it from the crop view's
     * window position, and it stays 0 until the LiveData emits.
     */
    private int statusHeight;

    /**
     * Returns the decode handler as a plain Handler; null while paused or before the camera opens.
     */
    public Handler getHandler() {
        return handler;
    }

    public CameraManager getCameraManager() {
        return cameraManager;
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_capture;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    public void initData() {
        super.initData();

        if (null == strategyRepository) {
            strategyRepository = StrategyRepository.getInstance(HttpStrategyDataSourceImpl.getInstance(RetrofitClient.getInstance().create(StrategyApiService.class)), LocalStrategyDataSourceImpl.getInstance());
        }


        viewModel.statusHeight.observe(this, new Observer<Integer>() {
            @Override
            public void onChanged(Integer integer) {
                statusHeight = integer;
            }
        });

        // Keeps the screen awake while the preview is showing.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        inactivityTimer = new InactivityTimer(this);
        beepManager = new BeepManager(this);

        // The manual-entry link switches to the invitation code screen and closes the scanner.
        TextView tvInput = findViewById(R.id.tv_input);
        tvInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/sign/Invitation").navigation();
                finish();
            }
        });

    }

    @Override
    public void onClick(View v) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh CameraManager is built on every resume because onPause closed the previous
        // driver.
        cameraManager = new CameraManager(getApplication());
        handler = null;
        // If the surface survived the pause, the camera opens now; otherwise registering the
        // callback defers it to surfaceCreated.
        if (isHasSurface) {
            initCamera(binding.capturePreview.getHolder());
        } else {
            binding.capturePreview.getHolder().addCallback(this);
        }
        inactivityTimer.onResume();
    }

    @Override
    protected void onPause() {
        if (handler != null) {
            handler.quitSynchronously();
            handler = null;
        }
        // Message 0 is the pending restart queued after a bad code; dropping it stops handler2
        // from reopening the camera while paused, and its error text is hidden with it.
        if (handler2.hasMessages(0)) {
            handler2.removeMessages(0);
            binding.tvScanResult.setVisibility(View.GONE);
        }
        inactivityTimer.onPause();
        beepManager.close();
        cameraManager.closeDriver();
        // While the surface exists, the callback stays attached so surfaceDestroyed can still
        // clear isHasSurface; otherwise it is removed, since onResume adds it again.
        if (!isHasSurface) {
            binding.capturePreview.getHolder().removeCallback(this);
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Disposing the lookup keeps its delayed result from navigating after the screen is gone.
        inactivityTimer.shutdown();
        if (selectDisposable != null) {
            selectDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // The flag guard keeps a repeated surfaceCreated from opening the camera twice.
        if (!isHasSurface) {
            isHasSurface = true;
            initCamera(holder);
        }
    }

    public Rect getCropRect() {
        return mCropRect;
    }

    public void handleDecode(Result result, Bundle bundle) {
        // Each decode counts as activity for the inactivity timer.
        inactivityTimer.onActivity();
        String s = result.toString();
        KLog.e(s);
        if (!TextUtils.isEmpty(s) && !"".equals(s)) {
            // The text must contain "inviteCode=" exactly once with something after it.
            // "s?inviteCode=AB12" splits into "s?" and "AB12", so "AB12" is looked up.
            // "s?inviteCode=" gives one part because trailing empty strings are dropped, and a
            // text with the marker twice gives three parts; both of these go to the error branch.
            String[] split = s.split("inviteCode=");
            if (split.length == 2) {
                // The lookup starts at once, and the success text and loading animation stay up
                // during its five-second delay.
                selectSchool(split[1]);
                binding.ivSuccess.setVisibility(View.VISIBLE);
                binding.tvScanResult.setVisibility(View.VISIBLE);
                binding.tvScanResult.setText("扫码成功\n" + "即将进入下一步");
                Glide.with(this).load(R.mipmap.loading2).into(binding.ivLoading);
                binding.ivLoading.setVisibility(View.VISIBLE);
            } else {
                binding.tvScanResult.setVisibility(View.VISIBLE);
                binding.tvScanResult.setText("扫码错误");
                // handler2 restarts the camera three seconds after the error appears.
                handler2.sendEmptyMessageDelayed(0, 3000);
            }
        }
    }

    // Hides the scan result and restarts the camera after an invalid code
    Handler handler2 = new Handler() {
        // Stops the old decode handler and camera, then repeats the steps of onResume. It uses a
        // new CameraManager and clears the handler, so initCamera builds a fresh decode handler.
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            binding.tvScanResult.setVisibility(View.GONE);
            binding.ivLoading.setVisibility(View.GONE);
            if (handler != null) {
                handler.quitSynchronously();
            }
            cameraManager.closeDriver();
            cameraManager = new CameraManager(getApplication());
            handler = null;
            if (isHasSurface) {
                initCamera(binding.capturePreview.getHolder());
            } else {
                binding.capturePreview.getHolder().addCallback(CaptureActivity.this);
            }
            inactivityTimer.onResume();
        }
    };

    /**
     * Looks up the school for the code and holds the result back five seconds. The delay emits on
     * the computation scheduler and observeOn hands the result to an io thread, so both callbacks
     * reach the UI through runOnUiThread. Success replaces the stored school, saves its
     * abbreviation and domain to MMKV, where EducationActivity reads school_domain, and then opens
     * the education screen.
     */
    public void selectSchool(String code) {
        selectDisposable = strategyRepository.selectSchoolByBindingCode(code).delay(5, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(Schedulers.io()).subscribe(new Consumer<SchoolDb>() {
            @Override
            public void accept(SchoolDb schoolDb) throws Exception {
                KLog.e(schoolDb.toString());
                strategyRepository.clearSchoolDb();
                strategyRepository.insertSchoolDb(schoolDb);
                MmkvUtils.getInstance().putString("school_abbreviation", schoolDb.getUser_abbreviation());
                MmkvUtils.getInstance().putString("school_domain", schoolDb.getUser_domain());

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ARouter.getInstance().build("/sign/Education").navigation();
                        finish();
                    }
                });
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the toast shows the lookup's message and the success views
                        // are hidden. If the decode handler still exists, the camera restart then
                        // runs immediately instead of after three seconds.
                        Toast.makeText(Utils.getContext(), throwable.getMessage(), Toast.LENGTH_SHORT).show();
                        binding.ivSuccess.setVisibility(View.GONE);
                        binding.tvScanResult.setVisibility(View.GONE);
                        binding.ivLoading.setVisibility(View.GONE);
                        if (handler != null) {
                            handler2.sendEmptyMessage(0);
                        }
                    }
                });
                throwable.printStackTrace();
            }
        });
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {

    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        isHasSurface = false;
    }

    /**
     * Opens the camera on the given surface unless it is already open. The decode handler is
     * created only when null, and onResume and handler2 both null it first, so each reopen gets a
     * new one. Any IOException or RuntimeException from opening the camera, creating the handler
     * or computing the crop ends in the error dialog instead of a crash. This includes a division
     * by zero if the container has no size yet.
     */
    private void initCamera(SurfaceHolder surfaceHolder) {
        if (surfaceHolder == null) {
            throw new IllegalStateException("No SurfaceHolder provided");
        } else if (cameraManager.isOpen()) {
            return;
        } else {
            try {
                cameraManager.openDriver(surfaceHolder);
                if (handler == null) {
                    handler = new CaptureActivityHandler(this, cameraManager, 768);
                }
                initCrop();
            } catch (IOException ioe) {
                displayFrameworkBugMessageAndExit();
            } catch (RuntimeException e) {
                displayFrameworkBugMessageAndExit();
            }
        }
    }

    /**
     * Shows the camera error alert titled with the app name; both the button and cancelling only
     * dismiss it, so the activity stays open without a preview.
     */
    private void displayFrameworkBugMessageAndExit() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("相机打开出错，请稍后重试");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
            public void onCancel(DialogInterface dialog) {
                dialog.dismiss();
            }
        });
        builder.show();
    }

    // Maps the crop view's position in the container to camera preview coordinates
    private void initCrop() {
        // The resolution's y is used as the width and its x as the height, so the rectangle is
        // expressed in those swapped axes.
        int cameraWidth = cameraManager.getCameraResolution().y;
        int cameraHeight = cameraManager.getCameraResolution().x;

        int[] location = new int[2];
        binding.captureCropView.getLocationInWindow(location);

        int cropLeft = location[0];
        int cropTop = location[1] - statusHeight;

        int cropWidth = binding.captureCropView.getWidth();
        int cropHeight = binding.captureCropView.getHeight();

        int containerWidth = binding.captureContainer.getWidth();
        int containerHeight = binding.captureContainer.getHeight();

        // Multiplying before dividing keeps integer precision. Take a camera resolution with x
        // 1280 and y 720, which gives cameraWidth 720 and cameraHeight 1280, a 1080 by 1920
        // container, and a 600 by 600 crop at left 240, top 400. Then x is 240*720/1080 = 160, y
        // is 400*1280/1920 = 266 after truncation, and width and height are both 400, giving
        // Rect(160, 266, 560, 666).
        int x = cropLeft * cameraWidth / containerWidth;
        int y = cropTop * cameraHeight / containerHeight;

        int width = cropWidth * cameraWidth / containerWidth;
        int height = cropHeight * cameraHeight / containerHeight;

        mCropRect = new Rect(x, y, width + x, height + y);
    }

}
