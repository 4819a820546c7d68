/*
 * Receives the result of a deleteFiles request and hands it to that type's listeners through
 * ObserverNotifier; errors are only logged.
 */
package app.base.sdk;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MainThreadObserver implements Observer<CleanTask> {
    public final CleanFileManager cleanManager;

    public MainThreadObserver(CleanFileManager cleanManager) {
        this.cleanManager = cleanManager;
    }

    @Override
    public void onSubscribe(@NonNull Disposable d) {
        Log.i("CleanManager", "onSubscribe...");
    }

    @Override
    public void onNext(@NonNull CleanTask cleanTask) {
        Log.i("CleanManager", "onNext..." + cleanTask.mInfoList.size());
        // Posts to the main looper instead of running inline, so the listener walk happens on a
        // later main-loop pass.
        new Handler(Looper.getMainLooper()).post(new ObserverNotifier(this, cleanTask));

    }

    @Override
    public void onError(@NonNull Throwable e) {
        Log.i("CleanManager", "onError...");
        e.printStackTrace();
    }

    @Override
    public void onComplete() {
        Log.i("CleanManager", "onComplete...");
    }
}
