/*
 * Wraps the inflated content_counter_login layout, which has a RelativeLayout root, and its six
 * required children, among them a Button, an EditText and a Spinner from the app's own utils
 * package. inflate builds the view without attaching it, adds the root to the parent only on
 * request, then calls bind. bind finds the children in a fixed order and throws, naming the first
 * missing id, if any is absent.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.utils.Spinner;

public final class ContentCounterLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btncontinue;

  @NonNull
  public final EditText counterId;

  /**
   * Typed as com.bratetix.lorealbaMabeline.utils.Spinner, not android.widget.Spinner. The view at
   * R.id.leaveSpin must be that class, or the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final Spinner leaveSpin;

  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final LinearLayout rlCounterlogin;

  @NonNull
  public final LinearLayout rlMarkLeave;

  private ContentCounterLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btncontinue, @NonNull EditText counterId, @NonNull Spinner leaveSpin,
      @NonNull RelativeLayout linear, @NonNull LinearLayout rlCounterlogin,
      @NonNull LinearLayout rlMarkLeave) {
    this.rootView = rootView;
    this.btncontinue = btncontinue;
    this.counterId = counterId;
    this.leaveSpin = leaveSpin;
    this.linear = linear;
    this.rlCounterlogin = rlCounterlogin;
    this.rlMarkLeave = rlMarkLeave;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCounterLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCounterLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root take its layout params from parent
    // while still returning the root itself to bind.
    View root = inflater.inflate(R.layout.content_counter_login, parent, false);
    if (attachToParent) {
      // Requires a non-null parent, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCounterLoginBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // id is set before every lookup, so at a break it holds the id of the view that came back
    // null. Only the first missing view in this order is reported; if both counter_id and
    // rlMarkLeave are absent, the message names counter_id.
    missingId: {
      id = R.id.btncontinue;
      Button btncontinue = ViewBindings.findChildViewById(rootView, id);
      if (btncontinue == null) {
        break missingId;
      }

      id = R.id.counter_id;
      EditText counterId = ViewBindings.findChildViewById(rootView, id);
      if (counterId == null) {
        break missingId;
      }

      id = R.id.leaveSpin;
      Spinner leaveSpin = ViewBindings.findChildViewById(rootView, id);
      if (leaveSpin == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.rl_counterlogin;
      LinearLayout rlCounterlogin = ViewBindings.findChildViewById(rootView, id);
      if (rlCounterlogin == null) {
        break missingId;
      }

      id = R.id.rlMarkLeave;
      LinearLayout rlMarkLeave = ViewBindings.findChildViewById(rootView, id);
      if (rlMarkLeave == null) {
        break missingId;
      }

      // The root must actually be a RelativeLayout; any other class fails this cast, even after
      // all six children were found.
      return new ContentCounterLoginBinding((RelativeLayout) rootView, btncontinue, counterId,
          leaveSpin, linear, rlCounterlogin, rlMarkLeave);
    }
    // Turns the failing id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
