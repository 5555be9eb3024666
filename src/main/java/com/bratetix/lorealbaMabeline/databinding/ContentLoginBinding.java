/*
 * Binds the content_login layout, whose root is a RelativeLayout, and exposes a button, an
 * EditText and a nested RelativeLayout as final fields. Both inflate overloads end in bind, which
 * checks the three ids in order and either constructs the binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btncontinue;

  /**
   * Holds the view itself, not its text. Read getText when the value is needed, since this field
   * does not capture edits.
   */
  @NonNull
  public final EditText counterId;

  /**
   * Looked up by id below the root and kept separate from rootView, which is the view getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout linear;

  private ContentLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btncontinue,
      @NonNull EditText counterId, @NonNull RelativeLayout linear) {
    this.rootView = rootView;
    this.btncontinue = btncontinue;
    this.counterId = counterId;
    this.linear = linear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for LayoutParams but attaches by hand, so bind gets the layout root.
    // attachToParent true with a null parent fails at addView.
    @SuppressLint("InflateParamsMissingNullCheck") View root = inflater.inflate(R.layout.content_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btncontinue;
      Button btncontinue = ViewBindings.findChildViewById(rootView, id);
      if (btncontinue == null) {
        break missingId;
      }

      // Example: if btncontinue is found but counter_id is not, this break leaves id as
      // R.id.counter_id, and linear is never looked up.
      id = R.id.counter_id;
      EditText counterId = ViewBindings.findChildViewById(rootView, id);
      if (counterId == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      // The cast to RelativeLayout runs only after all three views were found; a different root
      // type throws ClassCastException here.
      return new ContentLoginBinding((RelativeLayout) rootView, btncontinue, counterId, linear);
    }
    // Converts the failing id to its full resource name for the message; an id these resources do
    // not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
