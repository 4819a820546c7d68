/*
 * Inflates the prompt layout and wires its two buttons; both end by finishing the activity.
 */
package com.seltalix.wifi.ui.outside;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.seltalix.wifi.R;
import com.seltalix.wifi.clean.ui.CleanFunctionDetailsActivity;

import app.base.sdk.CleanExtras;

/**
 * The smart-clean prompt ShowTimer starts: its button opens rubbish cleaning, the close button
 * only closes it.
 */
public class IntelligentCleanDialogActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intelligent_clean_dialog);
        findViewById(R.id.btn_clean).setOnClickListener(v -> {
            Intent intent = new Intent(this, CleanFunctionDetailsActivity.class);
            // The same type key the home menu uses; only the type is passed, so no carried values
            // reach the clean page.
            intent.putExtra(CleanExtras.EXTRA_CLEAN_TYPE, "clean_rubbish");
            startActivity(intent);
            // Finished after starting, so the prompt does not remain beneath the clean page.
            finish();
        });
        findViewById(R.id.btn_close).setOnClickListener(v -> finish());
    }
}
