/*
 * Binds the WeChat/QQ category rows held in the caller's list. While a row's scanning flag is set
 * it shows a spinner; otherwise it shows its formatted size and a checkbox. setAllSelected,
 * setScanning and the checkbox write selection and scanning state straight into the items and then
 * redraw. Each checkbox tap sums the selected sizes across all rows and reports the total to the
 * listener.
 */
package com.seltalix.wifi.clean.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltalix.wifi.R;

import java.util.ArrayList;
import java.util.List;

import app.base.sdk.SizeFormatter;
import app.common.core.clean.model.CleanListItem;

/**
 * The category rows of the WeChat/QQ clean screen: a spinner while a row scans, then its size and
 * a checkbox.
 */
public class CleanWeChatQQAdapter extends RecyclerView.Adapter<CleanWeChatQQAdapter.Holder> {

    public interface OnSelectChangedListener {
        /** curSize is the size of all selected rows. */
        void onSelectChanged(int categoryId, boolean isSelected, long curSize);
    }

    private final Context context;
    /**
     * This is the caller's list, not a copy, and getData returns the same instance, so changes
     * made on either side show in the rows after a notify.
     */
    private final ArrayList<CleanListItem> data;
    private final OnSelectChangedListener listener;

    public CleanWeChatQQAdapter(Context context, ArrayList<CleanListItem> data, OnSelectChangedListener listener) {
        this.context = context;
        this.data = data;
        this.listener = listener;
    }

    public List<CleanListItem> getData() {
        return data;
    }

    public void setAllSelected(boolean selected) {
        for (CleanListItem item : data) {
            item.selected = selected;
        }
        notifyDataSetChanged();
    }

    public void setScanning(boolean scanning, int categoryId) {
        // Every row with the category id is updated and redrawn, so duplicates all change, and an
        // unknown id changes nothing.
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).categoryId == categoryId) {
                data.get(i).scanning = scanning;
                notifyItemChanged(i);
            }
        }
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_clean_wechat_qq, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        CleanListItem item = data.get(position);
        holder.icon.setImageResource(item.iconRes);
        holder.title.setText(item.title);
        holder.description.setText(item.description);
        holder.progress.setVisibility(item.scanning ? View.VISIBLE : View.GONE);
        holder.size.setVisibility(item.scanning ? View.GONE : View.VISIBLE);
        holder.check.setVisibility(item.scanning ? View.GONE : View.VISIBLE);
        // The size text is set even while it is hidden, so it is ready when scanning ends.
        holder.size.setText(SizeFormatter.format(item.size).toString());
        holder.check.setChecked(item.selected);
        // This is a click listener, not a checked-change one, so the setChecked call above doesn't
        // report a change during binding.
        holder.check.setOnClickListener(v -> {
            item.selected = holder.check.isChecked();
            // The total is recomputed over all rows on each tap: with rows of 100 and 50 bytes
            // both selected, it reports 150.
            long selectedSize = 0;
            for (CleanListItem row : data) {
                if (row.selected) {
                    selectedSize += row.size;
                }
            }
            listener.onSelectChanged(item.categoryId, item.selected, selectedSize);
        });
        // The listener is set on every bind, null included, so a recycled view doesn't keep the
        // previous row's click.
        holder.itemView.setOnClickListener(item.onClick == null ? null : v -> item.onClick.onClick());
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    /**
     * Holds the row's views, looked up once per inflated layout.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView title;
        final TextView description;
        final TextView size;
        final View progress;
        final CheckBox check;

        Holder(View view) {
            super(view);
            icon = view.findViewById(R.id.item_clean_icon);
            title = view.findViewById(R.id.item_clean_title);
            description = view.findViewById(R.id.item_clean_description);
            size = view.findViewById(R.id.item_clean_size);
            progress = view.findViewById(R.id.item_clean_progress);
            check = view.findViewById(R.id.item_clean_check);
        }
    }
}
