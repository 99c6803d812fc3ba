package com.cyrinia.module_login.scan.utils;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.cyrinia.module_login.activity.CaptureActivity;
import com.cyrinia.module_login.scan.camera.CameraManager;
import com.google.zxing.Result;

/**
 * Runs the scan loop on the main thread: asks the camera for a frame, lets the decode thread read it,
 * and asks again until a code is found, which goes to CaptureActivity.handleDecode.
 */
public class CaptureActivityHandler extends Handler {
    static final int DECODE = 1;
    static final int DECODE_SUCCEEDED = 2;
    static final int DECODE_FAILED = 3;
    static final int QUIT = 4;

    private final CaptureActivity activity;
    private final CameraManager cameraManager;
    private final DecodeThread decodeThread;
    private boolean done;

    /**
     * @param decodeMode DecodeThread.BARCODE_MODE and/or DecodeThread.QRCODE_MODE bits
     */
    public CaptureActivityHandler(CaptureActivity activity, CameraManager cameraManager, int decodeMode) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.cameraManager = cameraManager;
        decodeThread = new DecodeThread(activity, decodeMode);
        decodeThread.start();
        cameraManager.startPreview();
        cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE);
    }

    @Override
    public void handleMessage(Message message) {
        if (done) {
            return;
        }
        if (message.what == DECODE_SUCCEEDED) {
            activity.handleDecode((Result) message.obj, message.getData());
        } else if (message.what == DECODE_FAILED) {
            cameraManager.requestPreviewFrame(decodeThread.getHandler(), DECODE);
        }
    }

    public void quitSynchronously() {
        done = true;
        cameraManager.stopPreview();
        Message.obtain(decodeThread.getHandler(), QUIT).sendToTarget();
        try {
            decodeThread.join(500L);
        } catch (InterruptedException e) {
            // continue
        }
        removeMessages(DECODE_SUCCEEDED);
        removeMessages(DECODE_FAILED);
    }
}
