/*
 * Wraps the views of the content_break_management layout (a LinearLayout root with two Buttons, a
 * RecyclerView, a Spinner and two TextViews) as typed fields. Both inflate methods end in bind,
 * and callers can also call bind on a root they inflated themselves. bind resolves every child
 * before building the object, so a returned instance never holds a null view; if any child is
 * absent it throws instead.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentBreakManagementBinding implements ViewBinding {
  /**
   * The same object bind received, cast to LinearLayout; it is only reachable through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button posmBtnFirst;

  @NonNull
  public final Button posmBtnSecond;

  @NonNull
  public final RecyclerView recyclBreakManagemnt;

  @NonNull
  public final Spinner spinBreakType;

  @NonNull
  public final TextView txtLoginTym;

  @NonNull
  public final TextView txtStartTym;

  /**
   * Private, so every instance comes from bind, which has already checked that all six children
   * are present.
   */
  private ContentBreakManagementBinding(@NonNull LinearLayout rootView,
      @NonNull Button posmBtnFirst, @NonNull Button posmBtnSecond,
      @NonNull RecyclerView recyclBreakManagemnt, @NonNull Spinner spinBreakType,
      @NonNull TextView txtLoginTym, @NonNull TextView txtStartTym) {
    this.rootView = rootView;
    this.posmBtnFirst = posmBtnFirst;
    this.posmBtnSecond = posmBtnSecond;
    this.recyclBreakManagemnt = recyclBreakManagemnt;
    this.spinBreakType = spinBreakType;
    this.txtLoginTym = txtLoginTym;
    this.txtStartTym = txtStartTym;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentBreakManagementBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root gets no layout parameters from a container and is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBreakManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so it only supplies layout parameters;
    // attaching happens separately below, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_break_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBreakManagementBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // Lookups run in a fixed order and id is overwritten before each one, so when several children
    // are absent the message names only the first; for example posm_btn_first is reported before
    // txt_start_Tym.
    missingId: {
      id = R.id.posm_btn_first;
      Button posmBtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (posmBtnFirst == null) {
        break missingId;
      }

      id = R.id.posm_btn_second;
      Button posmBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (posmBtnSecond == null) {
        break missingId;
      }

      id = R.id.recycl_break_managemnt;
      RecyclerView recyclBreakManagemnt = ViewBindings.findChildViewById(rootView, id);
      if (recyclBreakManagemnt == null) {
        break missingId;
      }

      id = R.id.spin_break_Type;
      Spinner spinBreakType = ViewBindings.findChildViewById(rootView, id);
      if (spinBreakType == null) {
        break missingId;
      }

      id = R.id.txt_login_Tym;
      TextView txtLoginTym = ViewBindings.findChildViewById(rootView, id);
      if (txtLoginTym == null) {
        break missingId;
      }

      id = R.id.txt_start_Tym;
      TextView txtStartTym = ViewBindings.findChildViewById(rootView, id);
      if (txtStartTym == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even when all
      // children were found.
      return new ContentBreakManagementBinding((LinearLayout) rootView, posmBtnFirst, posmBtnSecond,
          recyclBreakManagemnt, spinBreakType, txtLoginTym, txtStartTym);
    }
    // Reached only through a break; getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
