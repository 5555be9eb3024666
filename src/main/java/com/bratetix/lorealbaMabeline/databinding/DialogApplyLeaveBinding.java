/*
 * Wraps the dialog_apply_leave layout, whose root is a FrameLayout, and exposes 27 views found
 * beneath it as typed final fields. These are a Button, an ImageView, two RadioButtons, a
 * RecyclerView, one ActionEditText, two CustomEditTexts, eight LinearLayouts and eleven TextViews.
 * Both inflate overloads end in bind, which looks each view up by id in a fixed order. bind
 * constructs the binding only when all are found; otherwise it throws with the name of the first
 * missing id. The binding only locates views: it sets no listeners, text, adapter or checked
 * state, leaving all behaviour to the code that holds it.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.utils.ActionEditText;
import com.bratetix.lorealbaMabeline.utils.CustomEditText;

/**
 * Every public field is final and set once in the constructor, so a binding refers to the same
 * view objects for its whole life. Getting views for another tree needs a new inflate or bind
 * call.
 */
public final class DialogApplyLeaveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * Declared as the app's ActionEditText rather than a framework EditText, so the view at
   * edtapply_forleaveReason must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final ActionEditText edtapplyForleaveReason;

  /**
   * etEmployeeCode and etEmployeeCodeforHistory share the CustomEditText type; bind tells them
   * apart only by their ids.
   */
  @NonNull
  public final CustomEditText etEmployeeCode;

  @NonNull
  public final CustomEditText etEmployeeCodeforHistory;

  @NonNull
  public final ImageView imgClose;

  /**
   * The two RadioButtons are looked up independently, and this binding does not link their checked
   * states.
   */
  @NonNull
  public final RadioButton radioBFullday;

  @NonNull
  public final RadioButton radioHalfDay;

  /**
   * Only located here; the caller must supply an adapter and a layout manager before the list
   * shows any items.
   */
  @NonNull
  public final RecyclerView recyclerLeaveDetail;

  @NonNull
  public final LinearLayout rlApplyLeaveDetail;

  @NonNull
  public final LinearLayout rlEmployeeInfo;

  @NonNull
  public final LinearLayout rlFromDate;

  @NonNull
  public final LinearLayout rlFromDateInfo;

  @NonNull
  public final LinearLayout rlLeaveDetailItem;

  @NonNull
  public final LinearLayout rlLeaveHistory;

  /**
   * rlParent is a LinearLayout found by id, so it is a different object from the FrameLayout
   * returned by getRoot.
   */
  @NonNull
  public final LinearLayout rlParent;

  @NonNull
  public final LinearLayout rlToDateInfo;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * The employee TextViews come in two parallel sets, one with a History suffix. Each is a
   * separate view, so filling one set leaves the other unchanged.
   */
  @NonNull
  public final TextView tvEmpCode;

  @NonNull
  public final TextView tvEmpCodeHistory;

  @NonNull
  public final TextView tvEmpDesignation;

  @NonNull
  public final TextView tvEmpDesignationHistory;

  @NonNull
  public final TextView tvEmpName;

  @NonNull
  public final TextView tvEmpNameHistory;

  @NonNull
  public final TextView tvFromDate;

  @NonNull
  public final TextView tvFromDateInfo;

  @NonNull
  public final TextView tvToDate;

  @NonNull
  public final TextView tvTodatePlaceholder;

  /**
   * All 28 arguments are positional and many share a type (eight LinearLayouts, eleven TextViews).
   * A reordered argument here or at the call in bind still compiles but wires a field to the wrong
   * view.
   */
  private DialogApplyLeaveBinding(@NonNull FrameLayout rootView, @NonNull Button btnSubmit,
      @NonNull ActionEditText edtapplyForleaveReason, @NonNull CustomEditText etEmployeeCode,
      @NonNull CustomEditText etEmployeeCodeforHistory, @NonNull ImageView imgClose,
      @NonNull RadioButton radioBFullday, @NonNull RadioButton radioHalfDay,
      @NonNull RecyclerView recyclerLeaveDetail, @NonNull LinearLayout rlApplyLeaveDetail,
      @NonNull LinearLayout rlEmployeeInfo, @NonNull LinearLayout rlFromDate,
      @NonNull LinearLayout rlFromDateInfo, @NonNull LinearLayout rlLeaveDetailItem,
      @NonNull LinearLayout rlLeaveHistory, @NonNull LinearLayout rlParent,
      @NonNull LinearLayout rlToDateInfo, @NonNull TextView tvDialogTitle,
      @NonNull TextView tvEmpCode, @NonNull TextView tvEmpCodeHistory,
      @NonNull TextView tvEmpDesignation, @NonNull TextView tvEmpDesignationHistory,
      @NonNull TextView tvEmpName, @NonNull TextView tvEmpNameHistory, @NonNull TextView tvFromDate,
      @NonNull TextView tvFromDateInfo, @NonNull TextView tvToDate,
      @NonNull TextView tvTodatePlaceholder) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.edtapplyForleaveReason = edtapplyForleaveReason;
    this.etEmployeeCode = etEmployeeCode;
    this.etEmployeeCodeforHistory = etEmployeeCodeforHistory;
    this.imgClose = imgClose;
    this.radioBFullday = radioBFullday;
    this.radioHalfDay = radioHalfDay;
    this.recyclerLeaveDetail = recyclerLeaveDetail;
    this.rlApplyLeaveDetail = rlApplyLeaveDetail;
    this.rlEmployeeInfo = rlEmployeeInfo;
    this.rlFromDate = rlFromDate;
    this.rlFromDateInfo = rlFromDateInfo;
    this.rlLeaveDetailItem = rlLeaveDetailItem;
    this.rlLeaveHistory = rlLeaveHistory;
    this.rlParent = rlParent;
    this.rlToDateInfo = rlToDateInfo;
    this.tvDialogTitle = tvDialogTitle;
    this.tvEmpCode = tvEmpCode;
    this.tvEmpCodeHistory = tvEmpCodeHistory;
    this.tvEmpDesignation = tvEmpDesignation;
    this.tvEmpDesignationHistory = tvEmpDesignationHistory;
    this.tvEmpName = tvEmpName;
    this.tvEmpNameHistory = tvEmpNameHistory;
    this.tvFromDate = tvFromDate;
    this.tvFromDateInfo = tvFromDateInfo;
    this.tvToDate = tvToDate;
    this.tvTodatePlaceholder = tvTodatePlaceholder;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the FrameLayout that bind received; the 27 fields are views located beneath it.
    return rootView;
  }

  @NonNull
  public static DialogApplyLeaveBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-specific layout params, and
    // the caller adds it wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogApplyLeaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the root receives layout params for that
    // container. Parent must be non-null whenever attachToParent is true, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.dialog_apply_leave, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogApplyLeaveBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be named in the exception.
    int id;
    // On success the return inside this block exits the method, so the code after the block runs
    // only after a break, with id naming the failed lookup. Each assignment also casts to the
    // declared type, so a view of another class under one of these ids throws ClassCastException
    // rather than breaking.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.edtapply_forleaveReason;
      ActionEditText edtapplyForleaveReason = ViewBindings.findChildViewById(rootView, id);
      if (edtapplyForleaveReason == null) {
        break missingId;
      }

      id = R.id.etEmployeeCode;
      CustomEditText etEmployeeCode = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeCode == null) {
        break missingId;
      }

      id = R.id.etEmployeeCodeforHistory;
      CustomEditText etEmployeeCodeforHistory = ViewBindings.findChildViewById(rootView, id);
      if (etEmployeeCodeforHistory == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.radioBFullday;
      RadioButton radioBFullday = ViewBindings.findChildViewById(rootView, id);
      if (radioBFullday == null) {
        break missingId;
      }

      id = R.id.radio_half_day;
      RadioButton radioHalfDay = ViewBindings.findChildViewById(rootView, id);
      if (radioHalfDay == null) {
        break missingId;
      }

      id = R.id.recyclerLeaveDetail;
      RecyclerView recyclerLeaveDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerLeaveDetail == null) {
        break missingId;
      }

      id = R.id.rlApplyLeaveDetail;
      LinearLayout rlApplyLeaveDetail = ViewBindings.findChildViewById(rootView, id);
      if (rlApplyLeaveDetail == null) {
        break missingId;
      }

      id = R.id.rlEmployeeInfo;
      LinearLayout rlEmployeeInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlEmployeeInfo == null) {
        break missingId;
      }

      id = R.id.rlFromDate;
      LinearLayout rlFromDate = ViewBindings.findChildViewById(rootView, id);
      if (rlFromDate == null) {
        break missingId;
      }

      id = R.id.rlFromDateInfo;
      LinearLayout rlFromDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlFromDateInfo == null) {
        break missingId;
      }

      id = R.id.rlLeaveDetailItem;
      LinearLayout rlLeaveDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveDetailItem == null) {
        break missingId;
      }

      id = R.id.rlLeaveHistory;
      LinearLayout rlLeaveHistory = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveHistory == null) {
        break missingId;
      }

      id = R.id.rlParent;
      LinearLayout rlParent = ViewBindings.findChildViewById(rootView, id);
      if (rlParent == null) {
        break missingId;
      }

      id = R.id.rlToDateInfo;
      LinearLayout rlToDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlToDateInfo == null) {
        break missingId;
      }

      id = R.id.tvDialogTitle;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      id = R.id.tvEmpCode;
      TextView tvEmpCode = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpCode == null) {
        break missingId;
      }

      id = R.id.tvEmpCodeHistory;
      TextView tvEmpCodeHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpCodeHistory == null) {
        break missingId;
      }

      id = R.id.tvEmpDesignation;
      TextView tvEmpDesignation = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpDesignation == null) {
        break missingId;
      }

      id = R.id.tvEmpDesignationHistory;
      TextView tvEmpDesignationHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpDesignationHistory == null) {
        break missingId;
      }

      id = R.id.tvEmpName;
      TextView tvEmpName = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpName == null) {
        break missingId;
      }

      id = R.id.tvEmpNameHistory;
      TextView tvEmpNameHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpNameHistory == null) {
        break missingId;
      }

      id = R.id.tvFromDate;
      TextView tvFromDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDate == null) {
        break missingId;
      }

      id = R.id.tvFromDateInfo;
      TextView tvFromDateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvFromDateInfo == null) {
        break missingId;
      }

      id = R.id.tvToDate;
      TextView tvToDate = ViewBindings.findChildViewById(rootView, id);
      if (tvToDate == null) {
        break missingId;
      }

      id = R.id.tvTodatePlaceholder;
      TextView tvTodatePlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (tvTodatePlaceholder == null) {
        break missingId;
      }

      // Reached only after all 27 lookups succeed; the root must be a FrameLayout or this cast
      // throws ClassCastException.
      return new DialogApplyLeaveBinding((FrameLayout) rootView, btnSubmit, edtapplyForleaveReason,
          etEmployeeCode, etEmployeeCodeforHistory, imgClose, radioBFullday, radioHalfDay,
          recyclerLeaveDetail, rlApplyLeaveDetail, rlEmployeeInfo, rlFromDate, rlFromDateInfo,
          rlLeaveDetailItem, rlLeaveHistory, rlParent, rlToDateInfo, tvDialogTitle, tvEmpCode,
          tvEmpCodeHistory, tvEmpDesignation, tvEmpDesignationHistory, tvEmpName, tvEmpNameHistory,
          tvFromDate, tvFromDateInfo, tvToDate, tvTodatePlaceholder);
    }
    // The lookups run in declaration order, so when both img_close and tvToDate are absent, id
    // holds R.id.img_close and the message ends with its resource name, such as
    // package:id/img_close. Restoring that one id would then expose the tvToDate failure on the
    // next bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
