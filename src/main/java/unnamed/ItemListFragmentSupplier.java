/*
 * Binds an item list fragment to a variant code as a no-argument function, so one class backs
 * several of the fragment's computed values: layout manager, page origin, adapter, click stream,
 * page reference, title, item types, a list built from types and options, and the error view. Each
 * value is read from the fragment's arguments, resources or activity at call time, not at
 * construction.
 */
package unnamed;

import android.app.Activity;
import android.os.BaseBundle;
import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.global.error.ui.AbstractErrorView;
import com.global.layout.views.itemlist.ItemListAdapter;
import com.global.layout.views.itemlist.ItemListFragment;
import com.global.layout.views.itemlist.ItemListTypes;
import com.global.navigation.links.PodcastPageOrigin;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;

public final class ItemListFragmentSupplier implements Function0 {
    public final byte variant;
    public final ItemListFragment fragment;
    public ItemListFragmentSupplier(ItemListFragment itemListFragment, byte variant) {
        this.variant = variant;
        this.fragment = itemListFragment;
    }
    @Override
    public final Object invoke() {
        byte variant = this.variant;
        ItemListFragment fragment = this.fragment;
        // Starts null. Case 1 fills it with a found origin, while cases 4 and 6 and the default
        // return it still null when their lookup fails.
        Object result = null;
        switch (variant) {
            case 0: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                // The column count comes from an integer resource, so it can vary with
                // configuration; reading resources needs the fragment to be attached.
                return new GridLayoutManager(fragment.getContext(), fragment.getResources().getInteger(com.global.player.R.integer.default_list_columns));
            }
            case 1: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                Bundle arguments = fragment.getArguments();
                Serializable serializable = arguments != null ? arguments.getSerializable("source") : null;
                // A missing bundle, a missing key or a value of another type all fall back to
                // OTHER below instead of failing.
                if (serializable instanceof PodcastPageOrigin) {
                    result = (PodcastPageOrigin) serializable;
                }
                if (result != null) {
                    return result;
                } else {
                    return PodcastPageOrigin.OTHER;
                }
            }
            case 2: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                // Builds a new adapter on every call, unlike case 3, which reads the one held by
                // the fragment's delegate.
                return new ItemListAdapter(fragment.getItemListTypes());
            }
            case 3: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                // The click stream belongs to the adapter held by adapterDelegate, not to a fresh
                // instance such as case 2 creates.
                return ((ItemListAdapter) fragment.adapterDelegate.getValue()).getItemClicks$layout();
            }
            case 4: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                BaseBundle arguments = fragment.getArguments();
                if (arguments != null) {
                    String pageRef = arguments.getString("PAGE_REF_KEY");
                    if (pageRef != null) {
                        return pageRef;
                    }
                }
                // Unlike the title, a missing page reference is treated as an error: it is
                // reported and null is returned, so callers must handle null.
                ErrorReporter3.report("PAGE_REF_KEY not found in ItemListFragment arguments");
                return result;
            }
            case 5: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                BaseBundle arguments = fragment.getArguments();
                String title = null;
                if (arguments != null) {
                    title = arguments.getString("TITLE_KEY");
                }
                // A missing title quietly defaults to an empty string, with no report.
                if (title == null) {
                    title = "";
                }
                return title;
            }
            case 6: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                Bundle arguments = fragment.getArguments();
                Serializable serializable = arguments != null ? arguments.getSerializable("ITEMS_TYPE_KEY") : null;
                // A value of the wrong type is treated the same as a missing one, and both are
                // reported.
                ItemListTypes types = serializable instanceof ItemListTypes ? (ItemListTypes) serializable : null;
                if (types != null) {
                    return types;
                } else {
                    ErrorReporter3.report("ITEMS_TYPE_KEY not found in ItemListFragment arguments");
                    return result;
                }
            }
            case 7: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                return MediaUtils.createFromVarargs(fragment.getItemListTypes(), fragment.listOptions);
            }
            default: {
                ItemListFragment.Companion companion = ItemListFragment.Companion;
                Activity activity = fragment.getActivity();
                // Null when the fragment has no activity or the activity holds no view with that
                // id; the cast assumes any view found there is an AbstractErrorView.
                return activity != null ? (AbstractErrorView) activity.findViewById(com.global.player.R.id.error_screen) : result;
            }
        }
    }
}
