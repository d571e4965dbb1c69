/*
 * Lists localized stations in a RecyclerView and checks the box on the station whose universal ID
 * matches currentUniversalId. set() inserts a null placeholder at position 0, which is inflated as
 * a spacing header whose bind does nothing. Every later position holds a station bound through
 * ViewHolder. Changing the current ID through setCurrentLocalization rebinds the rows for the old
 * and new IDs so that only their check boxes update.
 */
package com.sylerio.guacamole.localization.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.global.guacamole.data.services.LocalizedStation;
import com.global.layout.views.RecyclerListAdapter;
import com.sylerio.guacamole.R;
import com.sylerio.guacamole.types.OnItemClickListener;

import java.util.List;

public class LocalizationAdapter
        extends RecyclerListAdapter<LocalizationAdapter.DummyViewHolder, LocalizedStation> {

    public final OnItemClickListener<LocalizedStation> listener;
    /**
     * Universal ID of the station shown as checked; it is compared with equals against each
     * station's ID during binding.
     */
    public String currentUniversalId = "";

    public LocalizationAdapter(final OnItemClickListener<LocalizedStation> listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public DummyViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        // The view type is the position, so only position 0 gets the header layout; position 3,
        // for example, has view type 3 and gets a station ViewHolder.
        if (viewType == 0) {
            return new DummyViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(
                            R.layout.list_item_spacing_header,
                            parent,
                            false
                    )
            );
        }
        return new ViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.list_item_localization_station,
                        parent,
                        false
                )
        );
    }

    @Override
    public void onBindViewHolder(@NonNull final DummyViewHolder holder, final int position) {
        final LocalizedStation item = get(position);
        // The position > 0 test comes first so the null header item at position 0 is never
        // dereferenced; the header always binds with isCurrent false.
        final boolean isCurrent = position > 0 && item.getUniversalId().equals(currentUniversalId);
        holder.bind(item, listener, isCurrent);
    }

    @Override
    public int getItemViewType(final int position) {
        // the first position gets its own view type so it is inflated as the spacing header
        return position;
    }

    @Override
    public void set(final List<? extends LocalizedStation> list) {
        // Modifies the given list itself, shifting every station up one position; the list must
        // support add at index 0.
        list.add(0, null);
        super.set(list);
    }

    public void setCurrentLocalization(final String universalId) {
        final String oldUniversalId = currentUniversalId;
        currentUniversalId = universalId;
        // Refreshing the old ID rebinds its row unchecked, and refreshing the new ID rebinds its
        // row checked.
        refreshItemsWithId(oldUniversalId);
        refreshItemsWithId(universalId);
    }

    // this is used to refresh the view when the current ID is changed -> we are rebinding the item to modify its check box
    public final void refreshItemsWithId(final String stationId) {
        // Starts at 1 to skip the null header, which has no universal ID to compare; every row
        // whose ID matches is rebound.
        for (int i = 1; i < getItemCount(); i++) {
            final LocalizedStation station = get(i);
            if (station.getUniversalId().equals(stationId))
                notifyItemChanged(i);
        }
    }

    public static class DummyViewHolder extends RecyclerView.ViewHolder {

        public DummyViewHolder(@NonNull final View itemView) {
            super(itemView);
        }

        public void bind(final LocalizedStation item,
                         final OnItemClickListener<LocalizedStation> listener,
                         final boolean isCurrent) {
        }
    }

    public static class ViewHolder extends DummyViewHolder {

        public static final int ITEM_VIEW_TYPE = 0;

        public final TextView nameView;
        public final CompoundButton checkBox;

        public ViewHolder(@NonNull final View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.view_localized_station_selector);
            checkBox = itemView.findViewById(R.id.view_localized_station_checked);
        }

        @Override
        public final void bind(final LocalizedStation item,
                               final OnItemClickListener<LocalizedStation> listener,
                               final boolean isCurrent) {
            itemView.setOnClickListener(new StationClickListener(listener, item));
            nameView.setText(item.getName());
            checkBox.setChecked(isCurrent);
        }
    }

}
