/*
 * Passes a Link value to the presenter's navigator together with the fixed "my_radio_fragment"
 * string.
 */
package com.global.myradio.presenters;

import com.global.guacamole.data.bff.navigation.Link;

import java8.util.function.Consumer;

public final class NavigateToLinkConsumer implements Consumer {
   private final MyRadioPresenter presenter;

   public NavigateToLinkConsumer(MyRadioPresenter presenter) {
      this.presenter = presenter;
   }

   @Override
   public final void accept(Object value) {
      // Any value other than a Link fails here with ClassCastException.
      Link link = (Link) value;
      this.presenter.navigator.navigate(link, "my_radio_fragment");
   }
}
