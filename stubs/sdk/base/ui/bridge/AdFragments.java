// Stand-in for the content SDK's short-video feed: a plain page with a text in place of the feed.
package sdk.base.ui.bridge;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

public class AdFragments {

    public static Fragment loadVideoFragment(String unitId) {
        return new VideoFeedFragment();
    }

    public static class VideoFeedFragment extends Fragment {
        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            TextView text = new TextView(inflater.getContext());
            text.setGravity(Gravity.CENTER);
            text.setText("视频内容");
            return text;
        }
    }
}
