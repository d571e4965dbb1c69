/*
 * Drives the onboarding buttons from ViewPager events. During the swipe from the second-to-last
 * page to the last, two buttons fade out while the third fades in. Each page selection raises
 * either the second or the third button to the top of the shared container.
 */
package com.sylerio.guacamole.onboarding.views;

import android.view.View;
import android.widget.FrameLayout;

import androidx.viewpager.widget.ViewPager;

class OnboardingButtonSwitcher extends ViewPager.SimpleOnPageChangeListener {
   public final int actualPageIndex;
   public final View button1;
   public final View button2;
   public final View button3;
   public final FrameLayout buttonContainer;

   public OnboardingButtonSwitcher(View rootView, int pageCount) {
      // This is the index of the second-to-last page. With pageCount 4 it is 2. With pageCount 1
      // it is -1, so no scroll position ever matches it.
      actualPageIndex = pageCount - 2;
      button1 = rootView.findViewById(2131362986);
      button2 = rootView.findViewById(2131362780);
      button3 = rootView.findViewById(2131362311);
      buttonContainer = rootView.findViewById(2131362038);
   }

   @Override
   public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
      if (position == actualPageIndex) {
         // positionOffset runs from 0 to 1 as the next page comes in. At 0.25 the first two
         // buttons get alpha 0.75 and the third gets 0.25.
         float button1Alpha = 1.0F - positionOffset;
         button1.setAlpha(button1Alpha);
         button2.setAlpha(button1Alpha);
         button3.setAlpha(positionOffset);
      }

   }

   @Override
   public void onPageSelected(int position) {
      if (position <= actualPageIndex) {
         View button2 = this.button2;
         // The view must be removed first because addView rejects a view that still has a parent.
         // Re-adding it makes it the last child, so the FrameLayout draws it above the others.
         buttonContainer.removeView(button2);
         buttonContainer.addView(button2);
      } else {
         View button3 = this.button3;
         buttonContainer.removeView(button3);
         buttonContainer.addView(button3);
      }

   }
}
