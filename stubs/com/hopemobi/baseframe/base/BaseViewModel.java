// Stand-in for the com.hopemobi.baseframe base view model: an AndroidViewModel that observes the
// lifecycle of the page it is bound to (onCreate(LifecycleOwner) is the subclasses' hook).
package com.hopemobi.baseframe.base;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

public class BaseViewModel extends AndroidViewModel implements DefaultLifecycleObserver {

    private LifecycleOwner lifecycleOwner;

    public BaseViewModel(@NonNull Application application) {
        super(application);
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    void attach(LifecycleOwner owner) {
        lifecycleOwner = owner;
        owner.getLifecycle().addObserver(this);
    }
}
