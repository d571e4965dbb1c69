/*
 * Turns a click on the all-autodownloads switch row into an AllAutodownloadsToggled intent. The
 * intent carries the toggle's checked state, read at click time, and is pushed onto the view
 * holder's intents stream.
 */
package com.global.catchup.views.settings;

import android.view.View;

import com.global.catchup.databinding.RowSettingsAutodownloadSwitchBinding;

public final class AllAutodownloadsSwitchListener implements View.OnClickListener {

  public final AllAutoDownloadsSwitchViewHolder viewHolder;
  public final RowSettingsAutodownloadSwitchBinding binding;

  public AllAutodownloadsSwitchListener(
      AllAutoDownloadsSwitchViewHolder viewHolder,
      RowSettingsAutodownloadSwitchBinding binding
  ) {
    this.viewHolder = viewHolder;
    this.binding = binding;
  }

  @Override
  public void onClick(View v) {
    viewHolder.intents.onNext(
        new CatchUpSettingsIntent.AllAutodownloadsToggled(binding.toggle.isChecked())
    );
  }
}
