/*
 * Turns a click on one show's autodownload row into a ShowAutodownloadToggled intent. The intent
 * carries that show and the toggle's checked state read at click time, and is sent through the
 * view holder's intents stream.
 */
package com.global.catchup.views.settings;

import android.view.View;

import com.global.catchup.databinding.RowSettingsAutodownloadsBinding;

public final class ShowAutodownloadListener implements View.OnClickListener {

  public final AutodownloadsShowViewHolder viewHolder;
  public final SettingsItem item;
  public final RowSettingsAutodownloadsBinding binding;

  public ShowAutodownloadListener(
      AutodownloadsShowViewHolder viewHolder,
      SettingsItem item,
      RowSettingsAutodownloadsBinding binding
  ) {
    this.viewHolder = viewHolder;
    this.item = item;
    this.binding = binding;
  }

  @Override
  public void onClick(View v) {
    // item is cast to ShowItem, so clicking a row bound with any other SettingsItem throws
    // ClassCastException.
    viewHolder.intents.onNext(
        new CatchUpSettingsIntent.ShowAutodownloadToggled(
            ((ShowItem) item).getShow(),
            binding.toggle.isChecked()
        )
    );
  }
}
