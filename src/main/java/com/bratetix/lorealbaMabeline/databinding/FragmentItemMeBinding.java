package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetix.lorealbaMabeline.R;

/**
 * A view Binding holder class that holds a reference to the base view and all the views for which an id was
 * provided for the layout file <b>fragment_item_me.xml</b>.
 *
 * <p>The use of Binding class allows to modify the state of the view without a need to call findViewById().
 *
 * @see FragmentItemMeBinding#inflate(LayoutInflater)
 * @see FragmentItemMeBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentItemMeBinding#bind(View)
 */
public final class FragmentItemMeBinding implements ViewBinding {
  /**
   * The same object as recycle, since the RecyclerView is the whole layout.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycle;

  private FragmentItemMeBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycle) {
    this.rootView = rootView;
    this.recycle = recycle;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item_me</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing to attach to, so the root's layout_ attributes are dropped until the caller adds it.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item_me</b>, and bind the views to the resources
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
  public static FragmentItemMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
    // With false, the RecyclerView itself is returned and bound. parentViewGroup only supplies
    // LayoutParams.
    View root = inflater.inflate(R.layout.fragment_item_me, parentViewGroup, false);
    if (attachToParent) {
    // Needs a non-null parentViewGroup whenever attachToParent is true.
    parentViewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The fragment_item_me view to bind views to.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemMeBinding bind(@NonNull View rootView) {
    // Guards against a null root, which the casts below would otherwise accept silently.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is the view with this id, so it is cast rather than searched for.
    RecyclerView recycle = (RecyclerView) rootView;
    return new FragmentItemMeBinding((RecyclerView) rootView, recycle);
  }
}
