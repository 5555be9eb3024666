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
 * provided for the layout file <b>fragment_item_list.xml</b>.
 *
 * <p>The use of Binding class allows to modify the state of the view without a need to call findViewById().
 *
 * @see FragmentItemListBinding#inflate(LayoutInflater)
 * @see FragmentItemListBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentItemListBinding#bind(View)
 */
public final class FragmentItemListBinding implements ViewBinding {
  /**
   * Shares its instance with list, because the layout root is the RecyclerView.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentItemListBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item_list</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied, so layout_ attributes on the root are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item_list</b>, and bind the views to the resources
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
  public static FragmentItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
    // Inflated unattached so the returned view is the RecyclerView that bind casts. The parent
    // only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_item_list, parentViewGroup, false);
    if (attachToParent) {
    // A null parentViewGroup with attachToParent true throws NullPointerException here.
    parentViewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The fragment_item_list view to bind views to.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemListBinding bind(@NonNull View rootView) {
    // A cast lets null through, so this check is what stops a null root from being bound.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // list and rootView end up as the same object, and a non-RecyclerView root throws
    // ClassCastException.
    RecyclerView list = (RecyclerView) rootView;
    return new FragmentItemListBinding((RecyclerView) rootView, list);
  }
}
