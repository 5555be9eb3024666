/*
 * Binds the content_ba_survey_list layout, holding its ConstraintLayout root, a RecyclerView and a
 * LinearLayout. inflate creates the tree, optionally attaches it, then hands it to bind. bind
 * resolves the two children by id and throws a NullPointerException naming the first one it cannot
 * find.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentBaSurveyListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView baSurveyList;

  @NonNull
  public final LinearLayout llRecycler;

  private ContentBaSurveyListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView baSurveyList, @NonNull LinearLayout llRecycler) {
    this.rootView = rootView;
    this.baSurveyList = baSurveyList;
    this.llRecycler = llRecycler;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBaSurveyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBaSurveyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent still sets layout params, and the
    // manual addView needs parent to be non-null.
    View root = inflater.inflate(R.layout.content_ba_survey_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBaSurveyListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Order matters only for the error: ba_survey_list is looked up before ll_recycler, and the
    // first miss ends the search.
    missingId: {
      id = R.id.ba_survey_list;
      RecyclerView baSurveyList = ViewBindings.findChildViewById(rootView, id);
      if (baSurveyList == null) {
        break missingId;
      }

      id = R.id.ll_recycler;
      LinearLayout llRecycler = ViewBindings.findChildViewById(rootView, id);
      if (llRecycler == null) {
        break missingId;
      }

      // Both children were found; the root cast requires a ConstraintLayout.
      return new ContentBaSurveyListBinding((ConstraintLayout) rootView, baSurveyList, llRecycler);
    }
    // The numeric id is converted to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
