/*
 * Text watcher shared by two search view widgets, with the kind byte choosing which one. Only
 * onTextChanged does any work; the before and after callbacks do nothing. For the Material widget
 * it shows k_2 while the text is non-empty and hides it otherwise. For the AppCompat widget it
 * sets the visibility of u and w, calls u, q and t, and notifies the query listener only when the
 * text differs from the last value seen.
 */
package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.ViewGroup;

import androidx.appcompat.widget.SearchView;

public final class SearchViewTextWatcher implements TextWatcher {
   public final byte kind;
   public final ViewGroup view;

   public SearchViewTextWatcher(ViewGroup view, byte kind) {
      this.kind = kind;
      this.view = view;
   }

   private final void notifyAfterChange(Editable editable) {
   }

   private final void notifyBeforeChange(Editable editable) {
   }

   private final void notifyTextChange(int start, int before, int count, CharSequence sequence) {
   }

   private final void notifyTextChangeCompat(int start, int before, int count, CharSequence sequence) {
   }

   @Override
   public void afterTextChanged(Editable editable) {
      byte kind = this.kind;
   }

   @Override
   public void beforeTextChanged(CharSequence sequence, int start, int count, int after) {
      byte kind = this.kind;
   }

   // Kind 0 watches an AppCompat SearchView, any other kind a Material SearchView.
   @Override
   public void onTextChanged(CharSequence sequence, int start, int before, int count) {
      byte kind = this.kind;
      // 8 is View.GONE and 0 is View.VISIBLE, so w stays hidden unless the branch below switches
      // it.
      int visibility = 8;
      ViewGroup view = this.view;
      switch(kind) {
      default:
         ((com.google.android.material.search.SearchView)view).k_2.setVisibility(sequence.length() > 0 ? 0 : visibility);
         break;
      case 0:
         SearchView searchView = (SearchView)view;
         // Emptiness is judged from p's current text, which is also stored in q1, while the
         // listener check below uses the sequence passed in.
         boolean empty = TextUtils.isEmpty(searchView.q1 = searchView.p.getText());
         searchView.u(!empty);
         if (searchView.m1 && !searchView.e0 && empty) {
            searchView.u.setVisibility(8);
            visibility = 0;
         }

         searchView.w.setVisibility(visibility);
         searchView.q();
         searchView.t();
         // Comparing with p1 skips the listener when the text has not changed, and p1 is then
         // updated so the next call compares against this text.
         if (searchView.L != null && !TextUtils.equals(sequence, searchView.p1)) {
            SearchView.OnQueryTextListener listener = searchView.L;
            sequence.toString();
            listener.b();
         }

         searchView.p1 = sequence.toString();
         return;
      }
   }
}
