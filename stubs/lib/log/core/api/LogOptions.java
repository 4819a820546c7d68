// Stand-in for the logging SDK's options (Logger.init takes them; the log goes to android.util.Log).
package lib.log.core.api;

import android.content.Context;

import java.util.Arrays;

/**
 * Only holds the values set through its builder; with ignores its context, and build hands back
 * the builder's own object, so setters called after build change it.
 */
public class LogOptions {

    public boolean crashCapture;
    public boolean crashAutoRestart;
    public String logDiskPath;
    public boolean strategyDisk;
    public int[] diskPriorities;
    public boolean strategyPrint;
    public int maxFileCount;
    public long maxFileSize;

    public static Builder with(Context context) {
        return new Builder();
    }

    @Override
    public String toString() {
        return "print=" + strategyPrint + " disk=" + strategyDisk + " " + Arrays.toString(diskPriorities)
                + " path=" + logDiskPath + " files=" + maxFileCount + " size=" + maxFileSize
                + " crashCapture=" + crashCapture + " crashAutoRestart=" + crashAutoRestart;
    }

    public static class Builder {
        private final LogOptions options = new LogOptions();

        public Builder setCrashCapture(boolean capture) {
            options.crashCapture = capture;
            return this;
        }

        public Builder setCrashAutoRestart(boolean restart) {
            options.crashAutoRestart = restart;
            return this;
        }

        public Builder setLogDiskPath(String path) {
            options.logDiskPath = path;
            return this;
        }

        public Builder setStrategyDisk(boolean enable, int[] priorities) {
            options.strategyDisk = enable;
            options.diskPriorities = priorities;
            return this;
        }

        public Builder setStrategyPrint(boolean enable) {
            options.strategyPrint = enable;
            return this;
        }

        public Builder setMaxFileCount(int count) {
            options.maxFileCount = count;
            return this;
        }

        public Builder setMaxFileSize(long size) {
            options.maxFileSize = size;
            return this;
        }

        public LogOptions build() {
            return options;
        }
    }
}
