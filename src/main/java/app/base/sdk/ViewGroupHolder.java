/*
 * Carries a list of View objects on top of BaseViewInfo. The setter stores the list reference as
 * given.
 */
package app.base.sdk;

import android.view.View;

import java.util.List;

public class ViewGroupHolder extends BaseViewInfo {

    public List<View> views;

    public void setViews(List<View> views) {
        this.views = views;
    }

    public List<View> getViews() {
        return views;
    }
}
