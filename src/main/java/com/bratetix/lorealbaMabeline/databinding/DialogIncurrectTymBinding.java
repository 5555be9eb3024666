/*
 * Gives typed access to the dialog_incurrect_tym layout's cancel button and server-time text. Both
 * inflate overloads build the view tree and then pass it to bind; callers that already have the
 * tree can call bind directly. bind finds each required child, throws if any is absent and hands
 * the views it found to the private constructor.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class DialogIncurrectTymBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancelBtn;

  @NonNull
  public final TextView txtServerTym;

  /**
   * Private, so an instance only comes from bind, which has already checked that both views exist.
   */
  private DialogIncurrectTymBinding(@NonNull LinearLayout rootView, @NonNull Button cancelBtn,
      @NonNull TextView txtServerTym) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.txtServerTym = txtServerTym;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIncurrectTymBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIncurrectTymBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching while parent still supplies layout params;
    // attaching happens below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_incurrect_tym, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIncurrectTymBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the id of the view
      // that was not found.
      id = R.id.cancel_btn;
      Button cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.txt_serverTym;
      TextView txtServerTym = ViewBindings.findChildViewById(rootView, id);
      if (txtServerTym == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogIncurrectTymBinding((LinearLayout) rootView, cancelBtn, txtServerTym);
    }
    // For example, if cancel_btn is found but txt_serverTym is not, id is R.id.txt_serverTym and
    // the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
