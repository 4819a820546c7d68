package app.base.sdk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The list part of a clean screen under its title bar (children clean_title_back and
 * clean_title_text); it is hidden while the clean animation runs.
 */
public class CleanContentLayout extends LinearLayout {
    public CleanContentLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTitle(int titleRes, OnClickListener onBack) {
        ((TextView) findViewById(R.id.clean_title_text)).setText(titleRes);
        findViewById(R.id.clean_title_back).setOnClickListener(onBack);
    }
}
