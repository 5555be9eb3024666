/*
 * Exposes the single RecyclerView of the quiz-list layout. inflate creates the LinearLayout root
 * and passes it to bind. bind finds me_quiz_list and either returns a binding holding both views
 * or throws, naming the missing id.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentMeQuizListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds this reference; it sets no adapter or layout manager, so the caller
   * configures the list.
   */
  @NonNull
  public final RecyclerView meQuizList;

  private ContentMeQuizListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView meQuizList) {
    this.rootView = rootView;
    this.meQuizList = meQuizList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentMeQuizListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentMeQuizListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_me_quiz_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentMeQuizListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // With only one required view, the block either returns or breaks with id still set to
    // R.id.me_quiz_list.
    missingId: {
      id = R.id.me_quiz_list;
      RecyclerView meQuizList = ViewBindings.findChildViewById(rootView, id);
      if (meQuizList == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ContentMeQuizListBinding((LinearLayout) rootView, meQuizList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
