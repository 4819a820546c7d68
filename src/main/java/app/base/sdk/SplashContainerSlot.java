/*
 * Adds a container ViewGroup, an int timeout and an untyped object to the common slot; the timeout
 * defaults to 0 and its unit isn't fixed here.
 */
package app.base.sdk;

import android.view.ViewGroup;

public class SplashContainerSlot extends BaseAdSlot {

    public static SplashContainerSlot getInstance() {
        return new SplashContainerSlot();
    }

    /**
     * Typed Object, so readers must check its type; the setter stores anything unchanged.
     */
    public Object object;
    public int timeOut;

    public ViewGroup viewGroup;



    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }


    public int getTimeOut() {
        return timeOut;
    }

    public void setTimeOut(int timeOut) {
        this.timeOut = timeOut;
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    public void setViewGroup(ViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }
}
