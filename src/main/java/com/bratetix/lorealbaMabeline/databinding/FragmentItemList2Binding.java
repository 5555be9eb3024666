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
 * provided for the layout file <b>fragment_item_list2.xml</b>.
 *
 * <p>The use of Binding class allows to modify the state of the view without a need to call findViewById().
 *
 * @see FragmentItemList2Binding#inflate(LayoutInflater)
 * @see FragmentItemList2Binding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentItemList2Binding#bind(View)
 */
public final class FragmentItemList2Binding implements ViewBinding {
  /**
   * The same object as list, because the RecyclerView is itself the layout root.
   */
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView list;

  private FragmentItemList2Binding(@NonNull RecyclerView rootView, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.list = list;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item_list2</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemList2Binding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the RecyclerView root gets no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item_list2</b>, and bind the views to the resources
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
  public static FragmentItemList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
    // Inflated with false so the RecyclerView, not the parent, is returned and bound. Attaching
    // happens on the next line.
    View root = inflater.inflate(R.layout.fragment_item_list2, parentViewGroup, false);
    if (attachToParent) {
    // parentViewGroup must be non-null whenever attachToParent is true.
    parentViewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The fragment_item_list2 view to bind views to.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemList2Binding bind(@NonNull View rootView) {
    // The casts below accept null, so without this check a null root would be stored in both
    // fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup: the only view with an id is the root, so list and rootView are one object.
    RecyclerView list = (RecyclerView) rootView;
    return new FragmentItemList2Binding((RecyclerView) rootView, list);
  }
}
