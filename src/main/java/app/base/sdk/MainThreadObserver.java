package app.base.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import f.a.a.b.f_2;
import f.a.a.c.p0;

/**
 * Receives the post-delete task and moves the listener dispatch onto the main looper. Errors are
 * only logged.
 */
public class MainThreadObserver implements p0<CleanTask> {
    public final CleanFileManager cleanManager;

    public MainThreadObserver(CleanFileManager cleanManager) {
        this.cleanManager = cleanManager;
    }

    @Override
    public void onSubscribe(@f_2 f.a.a.d.f_2 d) {
        Log.i("CleanManager", "onSubscribe...");
    }

    @Override
    public void onNext(@f_2 CleanTask cleanTask) {
        Log.i("CleanManager", "onNext..." + cleanTask.mInfoList.size());
        new Handler(Looper.getMainLooper()).post(new ObserverNotifier(this, cleanTask));

    }

    @Override
    public void onError(@f_2 Throwable e) {
        Log.i("CleanManager", "onError...");
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        Log.i("CleanManager", "onComplete...");
    }
}
