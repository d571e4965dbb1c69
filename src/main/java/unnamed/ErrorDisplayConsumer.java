/*
 * Rx error consumer that tells an ItemListView to show a network error for kind 0 or a data error
 * for any other kind; the throwable is only cast and null-checked, never inspected.
 */
package unnamed;

import com.global.layout.views.itemlist.ItemListView;

import io.reactivex.rxjava3.functions.Consumer;

public final class ErrorDisplayConsumer implements Consumer {

    public final byte kind;
    public final ItemListView view;

    public ErrorDisplayConsumer(ItemListView view, byte kind) {
        this.kind = kind;
        this.view = view;
    }

   @Override
   public final void accept(Object throwable) {
      switch (kind) {
         case 0: {
            ((Throwable)throwable).getClass();
            this.view.showNetworkError();
            break;
         }
         default: {
            ((Throwable)throwable).getClass();
            this.view.showDataError();
         }
      }
   }

}
