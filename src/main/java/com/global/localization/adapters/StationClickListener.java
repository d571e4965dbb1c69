/*
 * Click listener for a station row that forwards the row's LocalizedStation to the adapter's
 * OnItemClickListener.
 */
package com.global.localization.adapters;

import android.view.View;

import com.global.guacamole.data.services.LocalizedStation;
import com.global.localization.types.OnItemClickListener;

public final class StationClickListener implements View.OnClickListener {
    public final OnItemClickListener listener;
    public final LocalizedStation station;

    public StationClickListener(OnItemClickListener onItemClickListener, LocalizedStation localizedStation) {
        this.listener = onItemClickListener;
        this.station = localizedStation;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The station is fixed when ViewHolder.bind builds this listener, so a rebound row gets a
        // new listener carrying its new station.
        this.listener.onItemClick(this.station);
    }
}
