/*
 * Binds the item_listview_multiple_row layout, whose RelativeLayout root holds a CheckBox and a
 * TextView, and exposes both as final fields. inflate builds the tree and bind looks up the two
 * children by id, so an instance exists only when both were found.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ItemListviewMultipleRowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox alertCheckbox;

  @NonNull
  public final TextView alertTextView;

  /**
   * Private; bind supplies the root and both children after checking each for null.
   */
  private ItemListviewMultipleRowBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox alertCheckbox, @NonNull TextView alertTextView) {
    this.rootView = rootView;
    this.alertCheckbox = alertCheckbox;
    this.alertTextView = alertTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListviewMultipleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListviewMultipleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params for it
    // without adding the view twice.
    View root = inflater.inflate(R.layout.item_listview_multiple_row, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListviewMultipleRowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // alertCheckbox is looked up before alertTextView, so when both are absent the error names
    // alertCheckbox.
    missingId: {
      id = R.id.alertCheckbox;
      CheckBox alertCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (alertCheckbox == null) {
        break missingId;
      }

      id = R.id.alertTextView;
      TextView alertTextView = ViewBindings.findChildViewById(rootView, id);
      if (alertTextView == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException if the layout's root is some other
      // type.
      return new ItemListviewMultipleRowBinding((RelativeLayout) rootView, alertCheckbox,
          alertTextView);
    }
    // Converts the id into a readable name for the message, such as
    // com.bratetix.lorealbaMabeline:id/alertTextView when only the checkbox exists.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
