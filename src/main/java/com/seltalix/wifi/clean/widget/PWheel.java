package com.seltalix.wifi.clean.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * The wheel behind the scan header of the WeChat/QQ clean screen; its look comes from the layout.
 */
public class PWheel extends View {
    public PWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
