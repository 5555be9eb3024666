package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bratetix.lorealbaMabeline.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * A view Binding holder class that holds a reference to the base view and all the views for which an id was
 * provided for the layout file <b>fragment_item_list3.xml</b>.
 *
 * <p>The use of Binding class allows to modify the state of the view without a need to call findViewById().
 *
 * @see FragmentItemList3Binding#inflate(LayoutInflater)
 * @see FragmentItemList3Binding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentItemList3Binding#bind(View)
 */
public final class FragmentItemList3Binding implements ViewBinding {
  /**
   * Returned unchanged by getRoot. The indicator and pager are found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only bind calls this, after both circle and view_pager have been found.
   */
  private FragmentItemList3Binding(@NonNull RelativeLayout rootView,
      @NonNull CircleIndicator circle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.circle = circle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item_list3</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemList3Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the RelativeLayout root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_item_list3</b>, and bind the views to the resources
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
  public static FragmentItemList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
    // Passing false keeps the result as the layout root for bind. parentViewGroup still chooses
    // the LayoutParams type.
    View root = inflater.inflate(R.layout.fragment_item_list3, parentViewGroup, false);
    if (attachToParent) {
    // Throws NullPointerException when attachToParent is true but no parent was given.
    parentViewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The fragment_item_list3 view to bind views to.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentItemList3Binding bind(@NonNull View rootView) {
    // Records the id in progress so the error names the first missing view. If both are absent,
    // circle is reported.
    int id;
    missingId: {
      id = R.id.circle;
      // findChildViewById is generic, so a view of another type under this id fails with
      // ClassCastException, not the missing-view error.
      CircleIndicator circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a RelativeLayout.
      return new FragmentItemList3Binding((RelativeLayout) rootView, circle, viewPager);
    }
    // Reached only by break, with id pointing at the lookup that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
