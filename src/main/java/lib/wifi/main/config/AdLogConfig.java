/*
 * Answers the logging SDK's settings: printed logging on, disk logging off, no crash capture and
 * no auto-restart. The log-file size, file count and disk path come back null, as their @Nullable
 * signatures allow.
 */
package lib.wifi.main.config;

import android.util.Log;

import androidx.annotation.Nullable;

import app.base.sdk.LogConfig;

/**
 * Logs go to logcat only; crashes are left to the system.
 */
public class AdLogConfig implements LogConfig {
    @Override
    public boolean crashExceptionCapture() {
        return false;
    }

    @Override
    public boolean crashAutoRestart() {
        return false;
    }

    @Override
    public boolean enableStrategyPrint() {
        return true;
    }

    @Override
    public boolean enableStrategyDisk() {
        return false;
    }

    /**
     * Names Log.DEBUG and Log.WARN as the disk priorities, while enableStrategyDisk above returns
     * false.
     */
    @Override
    public int[] strategyDiskPriorities() {
        return new int[]{Log.DEBUG, Log.WARN};
    }

    @Nullable
    @Override
    public Long maxLogFileSize() {
        return null;
    }

    @Nullable
    @Override
    public Integer limitLogFileCount() {
        return null;
    }

    @Nullable
    @Override
    public String changeLogDiskPath() {
        return null;
    }
}
