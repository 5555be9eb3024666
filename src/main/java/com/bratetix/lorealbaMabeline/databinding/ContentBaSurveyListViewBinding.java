/*
 * Binds a content_ba_survey_list_view tree: a LinearLayout root holding an ImageView, a TextView
 * and a CardView. inflate creates the tree and hands it to bind. bind can also take a view
 * inflated elsewhere, provided it is a LinearLayout carrying all three ids.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentBaSurveyListViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView completeImg;

  @NonNull
  public final TextView surveyName;

  @NonNull
  public final CardView surveyView;

  private ContentBaSurveyListViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView completeImg, @NonNull TextView surveyName, @NonNull CardView surveyView) {
    this.rootView = rootView;
    this.completeImg = completeImg;
    this.surveyName = surveyName;
    this.surveyView = surveyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBaSurveyListViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBaSurveyListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null: the inflater only borrows its layout
    // params, and addView does the attaching.
    View root = inflater.inflate(R.layout.content_ba_survey_list_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBaSurveyListViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups run complete_img, survey_name, survey_view. For example, with the first two present
    // and survey_view absent, the break leaves id at survey_view and the message names it.
    missingId: {
      id = R.id.complete_img;
      ImageView completeImg = ViewBindings.findChildViewById(rootView, id);
      if (completeImg == null) {
        break missingId;
      }

      id = R.id.survey_name;
      TextView surveyName = ViewBindings.findChildViewById(rootView, id);
      if (surveyName == null) {
        break missingId;
      }

      id = R.id.survey_view;
      CardView surveyView = ViewBindings.findChildViewById(rootView, id);
      if (surveyView == null) {
        break missingId;
      }

      // Reached only when all three children exist; a root that is not a LinearLayout makes the
      // cast throw.
      return new ContentBaSurveyListViewBinding((LinearLayout) rootView, completeImg, surveyName,
          surveyView);
    }
    // The message carries the resource name of the failed id in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
