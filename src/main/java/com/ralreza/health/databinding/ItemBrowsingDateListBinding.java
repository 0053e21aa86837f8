/*
 * Binds the layout item_browsing_date_list, which pairs a date TextView with a nested
 * RecyclerView, to typed fields. Either inflate method ends in bind, which finds both children by
 * id and exposes the LinearLayout root twice: through getRoot and through the root field. A
 * missing child stops binding with a NullPointerException naming its resource id.
 */
package com.ralreza.health.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ralreza.health.R;

public final class ItemBrowsingDateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView historyRecycler;

  /**
   * This is the same object as rootView, filled by a cast in bind rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final TextView tvBrowsingDate;

  private ItemBrowsingDateListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView historyRecycler, @NonNull LinearLayout root,
      @NonNull TextView tvBrowsingDate) {
    this.rootView = rootView;
    this.historyRecycler = historyRecycler;
    this.root = root;
    this.tvBrowsingDate = tvBrowsingDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBrowsingDateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters stay unresolved until a container adds the
    // view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBrowsingDateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred so that bind runs on the root either way. addView needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_browsing_date_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBrowsingDateListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.history_recycler;
      RecyclerView historyRecycler = ViewBindings.findChildViewById(rootView, id);
      if (historyRecycler == null) {
        break missingId;
      }

      // The cast runs between the two lookups. A root that is not a LinearLayout throws
      // ClassCastException after history_recycler is found but before tv_browsing_date is checked.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.tv_browsing_date;
      TextView tvBrowsingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvBrowsingDate == null) {
        break missingId;
      }

      return new ItemBrowsingDateListBinding((LinearLayout) rootView, historyRecycler, root,
          tvBrowsingDate);
    }
    // Converts the id of the first missing child into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
