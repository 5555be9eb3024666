/*
 * Gives typed access to the dialog_no_internet layout's refresh image. Both inflate overloads
 * build the tree and then call bind, which looks up the one required child and either wraps it
 * with the root or throws a NullPointerException naming the missing id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class DialogNoInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgRefresh;

  /**
   * Private, so instances only come from bind after img_refresh has been found.
   */
  private DialogNoInternetBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgRefresh) {
    this.rootView = rootView;
    this.imgRefresh = imgRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself; when attachToParent is true it is added
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_no_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoInternetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // findChildViewById searches below rootView, so an img_refresh id on the root view itself
      // would not match.
      id = R.id.img_refresh;
      ImageView imgRefresh = ViewBindings.findChildViewById(rootView, id);
      if (imgRefresh == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new DialogNoInternetBinding((LinearLayout) rootView, imgRefresh);
    }
    // Reached only through the break, when id is still R.id.img_refresh; getResourceName turns it
    // into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
