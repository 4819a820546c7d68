/*
 * Extends the common ad slot with an action string and a layout id, both public and settable
 * directly or through the accessors.
 */
package app.base.sdk;

public class ActionAdSlot extends BaseAdSlot {
    public String actions;
    public int layoutID;
    public static ActionAdSlot getInstance() {
        return new ActionAdSlot();
    }


    public String getActions() {
        return actions;
    }

    public void setActions(String actions) {
        this.actions = actions;
    }

    public int getLayoutID() {
        return layoutID;
    }

    public void setLayoutID(int layoutID) {
        this.layoutID = layoutID;
    }
}
