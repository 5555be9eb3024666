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

/**
 * A view Binding holder class that holds a reference to the base view and all the views for which an id was
 * provided for the layout file <b>fragment_item.xml</b>.
 *
 * <p>The use of Binding class allows to modify the state of the view without a need to call findViewById().
 *
 * @see FragmentItemBinding#inflate(LayoutInflater)
 * @see FragmentItemBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentItemBinding#bind(View)
 */
public final class FragmentItemBinding implements ViewBinding {
  /**
   * Returned by getRoot as given to bind. It is never replaced.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView itemNumber;

  /**
   * Reached only from bind, once both children are found.
   */
  private FragmentItemBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView itemNumber) {
    this.rootView = rootView;
    this.content = content;
    this.itemNumber = itemNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are dropped. Callers must supply layout
    // parameters themselves.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item</b>, and bind the views to the resources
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
  public static FragmentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The returned view stays the layout root, and
    // parentViewGroup only supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_item, parentViewGroup, false);
    if (attachToParent) {
    // Throws NullPointerException if attachToParent is true and parentViewGroup is null.
    parentViewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The fragment_item view to bind views to.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemBinding bind(@NonNull View rootView) {
    // Updated before each lookup so the exception names the view that failed. content is checked
    // before item_number.
    int id;
    missingId: {
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.item_number;
      TextView itemNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException.
      return new FragmentItemBinding((LinearLayout) rootView, content, itemNumber);
    }
    // Runs only after a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
