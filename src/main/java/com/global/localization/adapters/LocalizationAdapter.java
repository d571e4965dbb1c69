/*
 * Backs a RecyclerView list of localizable stations with a synthetic header row. The set method
 * inserts a null at index 0. Because the view type equals the position, only position 0 is built
 * as a DummyViewHolder from the first-row layout, while every other position gets a ViewHolder
 * with a name and a checkable state. The checked row is the one whose universal id equals
 * currentLocalization.
 */
package com.global.localization.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.global.guacamole.data.services.LocalizedStation;
import com.global.layout.views.RecyclerListAdapter;
import com.global.localization.types.OnItemClickListener;

import java.util.List;

/**
 * The adapter to list all the station that supports localization
 */
public class LocalizationAdapter extends RecyclerListAdapter<LocalizationAdapter.DummyViewHolder, LocalizedStation> {
    /**
     * Background colour for the header row; it stays 0 until setBrandColor is called.
     */
    public int brandColor;
    /**
     * Universal id of the selected station; it stays empty until setCurrentLocalization is called.
     */
    public String currentLocalization = "";
    public final OnItemClickListener listener;
    public final boolean showSubtitle;

    public static class DummyViewHolder extends RecyclerView.ViewHolder {
        public final View containerView;
        public final TextView headingView;
        public final TextView subtitleView;

        public DummyViewHolder(View itemView) {
            super(itemView);
            this.containerView = itemView.findViewById(com.global.player.R.id.container);
            this.headingView = (TextView) itemView.findViewById(com.global.player.R.id.heading);
            this.subtitleView = (TextView) itemView.findViewById(com.global.player.R.id.subtitle);
        }

        /**
         * Styles the header row. The colour goes on the container, or on the heading when the
         * layout has no container. Without a subtitle, the bottom padding becomes
         * designsystem_spacing_x4 pixels and the subtitle is hidden with View.GONE (8). With a
         * subtitle, the padding is 0 and the subtitle is shown.
         */
        public void bind(LocalizedStation station, OnItemClickListener listener, boolean isChecked, int color, boolean showSubtitle) {
            if (this.containerView != null) {
                this.containerView.setBackgroundColor(color);
                if (!showSubtitle) {
                    int size = this.containerView.getContext().getResources().getDimensionPixelSize(com.global.player.R.dimen.designsystem_spacing_x4);
                    this.containerView.setPadding(this.containerView.getPaddingLeft(), this.containerView.getPaddingTop(), this.containerView.getPaddingRight(), size);
                } else {
                    this.containerView.setPadding(this.containerView.getPaddingLeft(), this.containerView.getPaddingTop(), this.containerView.getPaddingRight(), 0);
                }
            } else {
                this.headingView.setBackgroundColor(color);
            }
            if (this.subtitleView != null) {
                this.subtitleView.setVisibility(!showSubtitle ? 8 : 0);
            }
        }
    }

    public static class ViewHolder extends DummyViewHolder {
        public static final int FIRST_VIEW_TYPE = 0;
        public final CompoundButton stateView;
        public final TextView nameView;

        public ViewHolder(View itemView) {
            super(itemView);
            this.nameView = (TextView) itemView.findViewById(com.global.player.R.id.name);
            this.stateView = (CompoundButton) itemView.findViewById(com.global.player.R.id.state);
        }

        @Override
        public final void bind(LocalizedStation station, OnItemClickListener listener, boolean isChecked, int color, boolean showSubtitle) {
            this.itemView.setOnClickListener(new StationClickListener(listener, station));
            this.nameView.setText(station.getName());
            this.stateView.setChecked(isChecked);
        }
    }

    public LocalizationAdapter(OnItemClickListener<LocalizedStation> listener, boolean showSubtitle) {
        this.listener = listener;
        this.showSubtitle = showSubtitle;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position gives each row its own view type, which is how onCreateViewHolder
        // tells the header at 0 from the station rows.
        return position;
    }

    @Override
    public void onBindViewHolder(DummyViewHolder viewHolder, int position) {
        LocalizedStation station = get(position);
        // The position > 0 test runs first, so the null header item is never dereferenced.
        boolean isChecked = position > 0 && station.getUniversalId().equals(this.currentLocalization);
        viewHolder.bind(station, this.listener, isChecked, this.brandColor, this.showSubtitle);
    }

    @Override
    public DummyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return viewType == ViewHolder.FIRST_VIEW_TYPE ? new DummyViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.global.player.R.layout.localization_row_first, parent, false)) : new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(com.global.player.R.layout.localization_row, parent, false));
    }

    @Override
    public void set(List<? extends LocalizedStation> items) {
        // This changes the caller's list, so the list must accept add; for example, stations [A,
        // B] become [null, A, B], with A at position 1.
        items.add(0, null);
        super.set(items);
    }

    public void setBrandColor(int color) {
        this.brandColor = color;
    }

    public void setCurrentLocalization(String station) {
        String oldStation = this.currentLocalization;
        this.currentLocalization = station;
        // Both loops start at 1 to skip the null header. The first pass refreshes rows matching
        // the old id and the second refreshes rows matching the new id, so both the unchecked row
        // and the checked row redraw.
        for (int i = 1; i < getItemCount(); i++) {
            if (get(i).getUniversalId().equals(oldStation)) {
                notifyItemChanged(i);
            }
        }
        int position = 1;
        while (true) {
            int current = position;
            if (current >= getItemCount()) {
                return;
            }
            if (get(current).getUniversalId().equals(station)) {
                notifyItemChanged(current);
            }
            position = current + 1;
        }
    }
}
