/*
 * Inflates or attaches the nav_header_dealar_board layout and holds typed references to its root
 * LinearLayout, one CircleImageView and two TextViews. Both inflate overloads end in bind, which
 * finds each child by id and passes them all to the private constructor. Every public field is
 * therefore set once and is non-null. If a child is missing, bind throws instead of returning a
 * partly filled binding.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderDealarBoardBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which returns it typed as
   * LinearLayout rather than as a plain View.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView circleView;

  @NonNull
  public final TextView navUserName;

  @NonNull
  public final TextView navUserType;

  private NavHeaderDealarBoardBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView circleView, @NonNull TextView navUserName,
      @NonNull TextView navUserType) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.navUserName = navUserName;
    this.navUserType = navUserType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderDealarBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the root comes back detached and the caller must put
    // it into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderDealarBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. A given parent is passed to it, and the attach step
    // is done just below, so bind always receives the same root. With attachToParent true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.nav_header_dealar_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderDealarBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup writes its id into id before searching. A break therefore leaves id holding the
    // first missing view, checked in the order circleView, nav_user_name, nav_user_type.
    missingId: {
      id = R.id.circleView;
      CircleImageView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.nav_user_name;
      TextView navUserName = ViewBindings.findChildViewById(rootView, id);
      if (navUserName == null) {
        break missingId;
      }

      id = R.id.nav_user_type;
      TextView navUserType = ViewBindings.findChildViewById(rootView, id);
      if (navUserType == null) {
        break missingId;
      }

      return new NavHeaderDealarBoardBinding((LinearLayout) rootView, circleView, navUserName,
          navUserType);
    }
    // Example: if only nav_user_type is absent, the first two lookups pass and id is
    // R.id.nav_user_type. Its full resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
