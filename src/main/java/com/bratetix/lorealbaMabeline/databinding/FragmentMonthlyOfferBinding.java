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
 * provided for the layout file <b>fragment_monthly_offer.xml</b>.
 *
 * <p>The use of Binding class allows to modify the state of the view without a need to call findViewById().
 *
 * @see FragmentMonthlyOfferBinding#inflate(LayoutInflater)
 * @see FragmentMonthlyOfferBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentMonthlyOfferBinding#bind(View)
 */
public final class FragmentMonthlyOfferBinding implements ViewBinding {
  /**
   * Handed back unchanged by getRoot. circle and viewPager are its descendants.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleIndicator circle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Called only from bind, once both lookups have succeeded.
   */
  private FragmentMonthlyOfferBinding(@NonNull RelativeLayout rootView,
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
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_monthly_offer</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentMonthlyOfferBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the RelativeLayout root loses its layout_ attributes until it is attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_monthly_offer</b>, and bind the views to the resources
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
  public static FragmentMonthlyOfferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
    // Inflated with false so bind receives the layout root, not parentViewGroup. The parent still
    // picks the LayoutParams class.
    View root = inflater.inflate(R.layout.fragment_monthly_offer, parentViewGroup, false);
    if (attachToParent) {
    // Throws NullPointerException if attachToParent is true and parentViewGroup is null.
    parentViewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The fragment_monthly_offer view to bind views to.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentMonthlyOfferBinding bind(@NonNull View rootView) {
    // Tracks the current lookup so the thrown message names the first view that is absent. circle
    // is tried before view_pager.
    int id;
    missingId: {
      id = R.id.circle;
      // The generic lookup casts to CircleIndicator, so a different view type under this id throws
      // ClassCastException.
      CircleIndicator circle = ViewBindings.findChildViewById(rootView, id);
      if (circle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new FragmentMonthlyOfferBinding((RelativeLayout) rootView, circle, viewPager);
    }
    // Only reached after a break, with id left at the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
