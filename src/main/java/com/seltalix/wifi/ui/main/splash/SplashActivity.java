package com.seltalix.wifi.ui.main.splash;

import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.seltalix.wifi.App;
import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.MainActivity;

import app.base.sdk.BaseSplashActivity;
import app.base.sdk.PrivacyCallback;

/**
 * The launcher: asks for consent on the first run, tries the splash ad, then opens MainActivity.
 */
public class SplashActivity extends BaseSplashActivity {

    private boolean mainShown;

    @Override
    public int layoutId() {
        return R.layout.activity_splash;
    }

    @Override
    public int adContainerId() {
        return R.id.splash_container;
    }

    @Override
    public String splashId() {
        return App.getInstance().getLockConfig().getSplashUnitId();
    }

    /**
     * May run after the audit wait, so a closing splash shows nothing. Refusing closes the splash,
     * since its back key does nothing.
     */
    @Override
    public void onHandlePrivacy(boolean auditMode, PrivacyCallback callback) {
        if (isFinishing() || isDestroyed()) {
            return;
        }
        new AlertDialog.Builder(this)
                .setTitle(R.string.privacy_title)
                .setMessage(R.string.privacy_message)
                .setCancelable(false)
                .setPositiveButton(R.string.privacy_agree, (dialog, which) -> callback.onAgree())
                .setNegativeButton(R.string.privacy_refuse, (dialog, which) -> {
                    callback.onRefuse();
                    finish();
                })
                .show();
    }

    /**
     * Reached from several timers and callbacks; only the first call opens the main screen.
     */
    @Override
    public void showMainActivity() {
        if (mainShown) {
            return;
        }
        mainShown = true;
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
