/*
 * Binds the item_gov_holidays layout, whose root is a LinearLayoutCompat holding two
 * AppCompatTextView children, descTV and titleTV. inflate passes the new view to bind, which finds
 * both text views and returns a binding, or throws a NullPointerException naming the first id it
 * could not find. rlParent is not a child view but the root itself, so rlParent and getRoot refer
 * to the same object.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ItemGovHolidaysBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView descTV;

  /**
   * Same object as rootView: bind assigns the cast root here, so changes made through either field
   * affect one view.
   */
  @NonNull
  public final LinearLayoutCompat rlParent;

  @NonNull
  public final AppCompatTextView titleTV;

  private ItemGovHolidaysBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView descTV, @NonNull LinearLayoutCompat rlParent,
      @NonNull AppCompatTextView titleTV) {
    this.rootView = rootView;
    this.descTV = descTV;
    this.rlParent = rlParent;
    this.titleTV = titleTV;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGovHolidaysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGovHolidaysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gov_holidays, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGovHolidaysBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.descTV;
      AppCompatTextView descTV = ViewBindings.findChildViewById(rootView, id);
      if (descTV == null) {
        break missingId;
      }

      // No lookup happens and id is not changed here. id keeps R.id.descTV until the next
      // assignment, which is harmless because descTV was already found.
      LinearLayoutCompat rlParent = (LinearLayoutCompat) rootView;

      id = R.id.titleTV;
      AppCompatTextView titleTV = ViewBindings.findChildViewById(rootView, id);
      if (titleTV == null) {
        break missingId;
      }

      // The root is cast twice to the same type, so a root that is not a LinearLayoutCompat has
      // already failed at the earlier cast.
      return new ItemGovHolidaysBinding((LinearLayoutCompat) rootView, descTV, rlParent, titleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
