/*
 * Mutable holder with a no-argument constructor, filled field by field through setters and read by
 * whatever renders the card. Nothing is required, so unset fields stay at their defaults until
 * set.
 */
package lib.app.core.model;

import android.view.View;

import androidx.annotation.DrawableRes;

/**
 * One card of the recall window: icon, feature label, texts and what its action does.
 */
public class RecallItem {
    /**
     * Stays 0 until setIconRes is called.
     */
    private int iconRes;
    private String label;
    private String title;
    private String subtitle;
    private String actionText;
    /**
     * Null until setOnClick is called, so getOnClick hands back null for a card with no action
     * assigned.
     */
    private View.OnClickListener onClick;

    @DrawableRes
    public int getIconRes() {
        return iconRes;
    }

    public void setIconRes(@DrawableRes int iconRes) {
        this.iconRes = iconRes;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getActionText() {
        return actionText;
    }

    public void setActionText(String actionText) {
        this.actionText = actionText;
    }

    public View.OnClickListener getOnClick() {
        return onClick;
    }

    public void setOnClick(View.OnClickListener onClick) {
        this.onClick = onClick;
    }
}
