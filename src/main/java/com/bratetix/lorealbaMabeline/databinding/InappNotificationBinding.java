package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.bratetix.lorealbaMabeline.R;

/**
 * A view Binding holder class that holds a reference to the base view and all the views for which an id was
 * provided for the layout file <b>inapp_notification.xml</b>.
 *
 * <p>The use of Binding class allows to modify the state of the view without a need to call findViewById().
 *
 * @see InappNotificationBinding#inflate(LayoutInflater)
 * @see InappNotificationBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see InappNotificationBinding#bind(View)
 */
public final class InappNotificationBinding implements ViewBinding {
  /**
   * The only reference kept, since no child view in this layout is bound.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Takes just the root, because nothing beneath it is looked up.
   */
  private InappNotificationBinding(@NonNull CoordinatorLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.inapp_notification</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static InappNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the CoordinatorLayout root's layout_ attributes are dropped until it is
    // attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.inapp_notification</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   * @param parentViewGroup Optional view to be the parent of the generated hierarchy.
   * @param attachToParent Whether the inflated hierarchy should be attached to the
   * parentViewGroup. If false, root is only used to create the
   * correct subclass of LayoutParams for the root view in the XML.
   */
  @NonNull
  public static InappNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
    // Inflated unattached so the returned view is the CoordinatorLayout itself. parentViewGroup
    // only chooses its LayoutParams.
    View root = inflater.inflate(R.layout.inapp_notification, parentViewGroup, false);
    if (attachToParent) {
    // attachToParent true requires a non-null parentViewGroup, or this call throws
    // NullPointerException.
    parentViewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The inapp_notification view to bind views to.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static InappNotificationBinding bind(@NonNull View rootView) {
    // The cast below would let null through, so this check is the only guard against binding a
    // null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a CoordinatorLayout.
    return new InappNotificationBinding((CoordinatorLayout) rootView);
  }
}
