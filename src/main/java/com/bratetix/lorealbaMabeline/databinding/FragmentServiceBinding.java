package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

/**
 * A view Binding holder class that holds a reference to the base view and all the views for which an id was
 * provided for the layout file <b>fragment_service.xml</b>.
 *
 * <p>The use of Binding class allows to modify the state of the view without a need to call findViewById().
 *
 * @see FragmentServiceBinding#inflate(LayoutInflater)
 * @see FragmentServiceBinding#inflate(LayoutInflater, ViewGroup, boolean)
 * @see FragmentServiceBinding#bind(View)
 */
public final class FragmentServiceBinding implements ViewBinding {
  /**
   * The same object as contentService, because the content_service view is the layout root.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Not looked up: it is the root cast to RelativeLayout, so it can never be missing.
   */
  @NonNull
  public final RelativeLayout contentService;

  @NonNull
  public final RecyclerView recDailyEntryMenu;

  /**
   * Called only from bind, with recDailyEntryMenu already known to be non-null.
   */
  private FragmentServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout contentService, @NonNull RecyclerView recDailyEntryMenu) {
    this.rootView = rootView;
    this.contentService = contentService;
    this.recDailyEntryMenu = recDailyEntryMenu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_service</b>, and bind the views to the resources
   * provided by the view id.
   *
   * @param inflater The layout inflater to inflate the layout resource.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied to any LayoutParams.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate the layout file <b>com.bratetix.lorealbaMabeline.R.layout.fragment_service</b>, and bind the views to the resources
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
  public static FragmentServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentViewGroup, boolean attachToParent) {
    // Kept unattached so bind receives the RelativeLayout root. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.fragment_service, parentViewGroup, false);
    if (attachToParent) {
    // Requires parentViewGroup to be non-null whenever attachToParent is true.
    parentViewGroup.addView(root);
    }
    return bind(root);
  }

  /**
   * @param rootView The fragment_service view to bind views to.
   * @return The new instance of this view Binding class holding all the views for the layout.
   */
  @NonNull
  public static FragmentServiceBinding bind(@NonNull View rootView) {
    // Only rec_daily_entry_menu can leave this unset by break, so it is the only id the error can
    // name.
    int id;
    missingId: {
      // A root that is not a RelativeLayout throws ClassCastException here, before any lookup.
      RelativeLayout contentService = (RelativeLayout) rootView;

      id = R.id.rec_daily_entry_menu;
      // The lookup skips the root and searches its descendants, which is why contentService is
      // cast rather than found.
      RecyclerView recDailyEntryMenu = ViewBindings.findChildViewById(rootView, id);
      if (recDailyEntryMenu == null) {
        break missingId;
      }

      // The root is passed twice: once as rootView and once as contentService.
      return new FragmentServiceBinding((RelativeLayout) rootView, contentService,
          recDailyEntryMenu);
    }
    // Reached only when the RecyclerView lookup returns null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
