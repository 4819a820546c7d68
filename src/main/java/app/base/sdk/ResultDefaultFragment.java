/*
 * Plain result page that shows a title and a result description taken from its arguments; both
 * back paths finish the hosting activity.
 */
package app.base.sdk;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.hopemobi.cleananimuilibrary.R;

import clean.anim.core.callback.CleanAnimCallback;

public class ResultDefaultFragment extends BaseBindingFragment {
    public String title;
    public String resultDesc;
    
    @Override
    public int getLayoutId(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_result_defaul;
    }
    
    @Override
    public void bindViews() {
        if (!TextUtils.isEmpty(title)) {
            ((ResultDefaultBinding) binding).titleBar.titleText.setText(title);
        }
        // extra_result_desc is the key the result animation listeners write before handing off to
        // the host.
        if (!TextUtils.isEmpty(resultDesc)) {
            ((ResultDefaultBinding) binding).resultDesc.setText(resultDesc);
        }
        ((ResultDefaultBinding) binding).titleBar.backButton.setOnClickListener(v -> getActivity().finish());
    }
    
    @Override
    public void readArguments() {
        // The bundle is kept in savedState; missing keys leave title and resultDesc null, and
        // bindViews then keeps the layout's own text.
        savedState = getArguments();
        if (savedState != null) {
            title = savedState.getString("extra_action_title");
            resultDesc = savedState.getString("extra_result_desc");
        }
    }
    
    @Override
    public boolean isResultPage() {
        // Back finishes the hosting activity and reports true without any check.
        getActivity().finish();
        return true;
    }
    
    public ResultDefaultFragment(CleanAnimCallback presenter) {
        super(presenter);
    }
    
    public ResultDefaultFragment() {
    }
}
