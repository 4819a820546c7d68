/*
 * Holds one row of the clean list, whose size and scanning state change as the scan reports.
 */
package app.common.core.clean.model;

/**
 * One category row of the WeChat/QQ clean list.
 */
public class CleanListItem {
    public interface OnClick {
        void onClick();
    }

    public final int iconRes;
    public final String title;
    public final String description;
    public final int categoryId;
    public long size;
    public boolean scanning;
    /**
     * Rows start selected, so their size counts until the user unticks them.
     */
    public boolean selected = true;
    public OnClick onClick;

    public CleanListItem(int iconRes, String title, String description, long size, int categoryId, boolean scanning) {
        this.iconRes = iconRes;
        this.title = title;
        this.description = description;
        this.size = size;
        this.categoryId = categoryId;
        this.scanning = scanning;
    }

    /**
     * Returns this, so a row can be built and given its click action in one expression.
     */
    public CleanListItem setOnClick(OnClick onClick) {
        this.onClick = onClick;
        return this;
    }

    public void setSize(long size) {
        this.size = size;
    }
}
