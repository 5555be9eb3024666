/*
 * Binds content_dash_offtake, a LinearLayout whose nine required children become public final
 * fields: three RecyclerViews, two nested LinearLayouts and four TextViews. Callers get a binding
 * either through inflate, which creates the view tree, or through bind, which wraps a tree already
 * inflated. Both paths meet in bind, which checks every id in turn and throws before constructing
 * anything if one is missing. Fields are set once at construction, so a binding always refers to
 * the one view tree it was built from.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentDashOfftakeBinding implements ViewBinding {
  /**
   * Held privately and returned by getRoot, typed as LinearLayout because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recSubaxe;

  @NonNull
  public final RecyclerView recyclSalesGSubAxe;

  @NonNull
  public final RecyclerView recyclSalesGrowthCounter;

  @NonNull
  public final LinearLayout rlSalesGSubAxe;

  @NonNull
  public final LinearLayout rlSalesGrowthCounter;

  @NonNull
  public final TextView tvKPICounter;

  @NonNull
  public final TextView tvKPISubAxe;

  @NonNull
  public final TextView tvParamCode;

  @NonNull
  public final TextView tvParamName;

  private ContentDashOfftakeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recSubaxe, @NonNull RecyclerView recyclSalesGSubAxe,
      @NonNull RecyclerView recyclSalesGrowthCounter, @NonNull LinearLayout rlSalesGSubAxe,
      @NonNull LinearLayout rlSalesGrowthCounter, @NonNull TextView tvKPICounter,
      @NonNull TextView tvKPISubAxe, @NonNull TextView tvParamCode,
      @NonNull TextView tvParamName) {
    this.rootView = rootView;
    this.recSubaxe = recSubaxe;
    this.recyclSalesGSubAxe = recyclSalesGSubAxe;
    this.recyclSalesGrowthCounter = recyclSalesGrowthCounter;
    this.rlSalesGSubAxe = rlSalesGSubAxe;
    this.rlSalesGrowthCounter = rlSalesGrowthCounter;
    this.tvKPICounter = tvKPICounter;
    this.tvKPISubAxe = tvKPISubAxe;
    this.tvParamCode = tvParamCode;
    this.tvParamName = tvParamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentDashOfftakeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentDashOfftakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by addView
    // after inflation, which throws if parent is null.
    View root = inflater.inflate(R.layout.content_dash_offtake, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentDashOfftakeBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with id set to that view's id for the error message.
    int id;
    missingId: {
      // Checked in declaration order. For example, if rec_subaxe exists but recyclSalesGSubAxe
      // does not, id is left at the second and the thrown message names it.
      id = R.id.rec_subaxe;
      RecyclerView recSubaxe = ViewBindings.findChildViewById(rootView, id);
      if (recSubaxe == null) {
        break missingId;
      }

      id = R.id.recyclSalesGSubAxe;
      RecyclerView recyclSalesGSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (recyclSalesGSubAxe == null) {
        break missingId;
      }

      id = R.id.recyclSalesGrowthCounter;
      RecyclerView recyclSalesGrowthCounter = ViewBindings.findChildViewById(rootView, id);
      if (recyclSalesGrowthCounter == null) {
        break missingId;
      }

      id = R.id.rlSalesGSubAxe;
      LinearLayout rlSalesGSubAxe = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesGSubAxe == null) {
        break missingId;
      }

      id = R.id.rlSalesGrowthCounter;
      LinearLayout rlSalesGrowthCounter = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesGrowthCounter == null) {
        break missingId;
      }

      id = R.id.tvKPICounter;
      TextView tvKPICounter = ViewBindings.findChildViewById(rootView, id);
      if (tvKPICounter == null) {
        break missingId;
      }

      id = R.id.tvKPISubAxe;
      TextView tvKPISubAxe = ViewBindings.findChildViewById(rootView, id);
      if (tvKPISubAxe == null) {
        break missingId;
      }

      id = R.id.tvParamCode;
      TextView tvParamCode = ViewBindings.findChildViewById(rootView, id);
      if (tvParamCode == null) {
        break missingId;
      }

      id = R.id.tvParamName;
      TextView tvParamName = ViewBindings.findChildViewById(rootView, id);
      if (tvParamName == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs a LinearLayout root.
      return new ContentDashOfftakeBinding((LinearLayout) rootView, recSubaxe, recyclSalesGSubAxe,
          recyclSalesGrowthCounter, rlSalesGSubAxe, rlSalesGrowthCounter, tvKPICounter,
          tvKPISubAxe, tvParamCode, tvParamName);
    }
    // getResourceName turns the int id into its package:id/name form, so the message reads like
    // "Missing required view with ID: <package>:id/tvParamName".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
