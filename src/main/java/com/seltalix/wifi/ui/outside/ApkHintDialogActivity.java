package com.seltalix.wifi.ui.outside;

import android.app.Activity;

/**
 * The install-hint popup; App counts it among the dialog activities.
 */
public class ApkHintDialogActivity extends Activity {
}
