package com.cyrinia.module_login.scan.utils;

import android.app.Activity;
import android.media.AudioManager;

/**
 * Sound settings of the scan screen: its volume keys drive the media stream. No beep is played by
 * the callers, so close() has nothing to release.
 */
public class BeepManager {
    public BeepManager(Activity activity) {
        activity.setVolumeControlStream(AudioManager.STREAM_MUSIC);
    }

    public synchronized void close() {
    }
}
