/*
 * Binds spinner_text_view by finding the txt_sp_text text view inside a LinearLayout root and
 * exposing it as a final field. inflate builds the tree from the layout and passes it to bind.
 * Both entry points therefore go through the same single id check and the same root cast.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class SpinnerTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSpText;

  private SpinnerTextViewBinding(@NonNull LinearLayout rootView, @NonNull TextView txtSpText) {
    this.rootView = rootView;
    this.txtSpText = txtSpText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SpinnerTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.spinner_text_view, parent, false);
    if (attachToParent) {
      // addView is called directly on parent, so attachToParent true with a null parent throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SpinnerTextViewBinding bind(@NonNull View rootView) {
    int id = R.id.txt_sp_text;
    TextView txtSpText = ViewBindings.findChildViewById(rootView, id);
    // The failure is reported with the view's resource name, taken from the root's Resources, so
    // the message names txt_sp_text rather than giving a bare number.
    if (txtSpText == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout's root to be a LinearLayout.
    return new SpinnerTextViewBinding((LinearLayout) rootView, txtSpText);
  }
}
