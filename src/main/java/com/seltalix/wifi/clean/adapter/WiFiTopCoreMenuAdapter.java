/*
 * Shows the home menu items as labelled tiles inflated from the activity, and wires each tile to
 * its item's own click listener. setData swaps the whole list and redraws every tile.
 */
package com.seltalix.wifi.clean.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.seltalix.wifi.R;
import com.seltalix.wifi.ui.main.home.HomeViewModel;

import java.util.List;

/**
 * The home menu grid: one labelled tile per feature; a tap runs the item's own click.
 */
public class WiFiTopCoreMenuAdapter extends RecyclerView.Adapter<WiFiTopCoreMenuAdapter.MenuHolder> {

    /**
     * The list is kept by reference and may be null, in which case getItemCount reports 0.
     */
    private List<HomeViewModel.MenuItem> items;
    private final Activity activity;

    public WiFiTopCoreMenuAdapter(List<HomeViewModel.MenuItem> items, Activity activity) {
        this.items = items;
        this.activity = activity;
    }

    public void setData(List<HomeViewModel.MenuItem> items) {
        this.items = items;
        // notifyDataSetChanged rebinds every visible tile, since the new list isn't compared with
        // the old one.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MenuHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new MenuHolder(LayoutInflater.from(activity).inflate(R.layout.item_home_menu, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull MenuHolder holder, int position) {
        HomeViewModel.MenuItem item = items.get(position);
        holder.label.setText(item.label);
        // The listener is set on each bind, so a recycled tile takes the new item's listener
        // instead of keeping the previous one.
        holder.itemView.setOnClickListener(item.onClick);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    static class MenuHolder extends RecyclerView.ViewHolder {
        final TextView label;

        MenuHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.tv_menu_label);
        }
    }
}
