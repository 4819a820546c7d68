/*
 * Inflates view_title_bar into itself; setup then fills in the title and sets the back handler.
 */
package com.seltalix.wifi.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.StringRes;

import com.seltalix.wifi.R;

/**
 * A page's title bar: a back button and the title.
 */
public class TitleBar extends LinearLayout {

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's views as children, so setup can find them
        // by id.
        LayoutInflater.from(context).inflate(R.layout.view_title_bar, this);
    }

    public void setup(@StringRes int title, View.OnClickListener onBack) {
        ((TextView) findViewById(R.id.title_bar_title)).setText(title);
        findViewById(R.id.title_bar_back).setOnClickListener(onBack);
    }
}
