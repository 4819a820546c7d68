package app.base.sdk;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The counted figure of the speed-up and battery pages.
 */
public class ResultData extends AnimNumberTextView {

    public ResultData(Context context) {
        super(context);
    }

    public ResultData(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
