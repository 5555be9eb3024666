/*
 * Binds the content_user_login layout, rooted in a RelativeLayout, to typed fields for a Button, a
 * TextView, three LinearLayouts, an inner RelativeLayout, a Spinner and an EditText. Both inflate
 * overloads inflate the layout and pass its root to bind. bind looks up all eight views in the
 * order of its steps and creates the binding only if every one exists, so no field is ever null.
 * Otherwise it throws a NullPointerException naming the first id that was not found.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentUserLoginBinding implements ViewBinding {
  /**
   * The view bind received; getRoot returns it, and every public field is a view found by id
   * within it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btncontinue;

  @NonNull
  public final TextView counterName;

  @NonNull
  public final LinearLayout layBa;

  @NonNull
  public final LinearLayout layMa;

  @NonNull
  public final LinearLayout layTba;

  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final Spinner spPresent;

  @NonNull
  public final EditText userPassword;

  private ContentUserLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btncontinue,
      @NonNull TextView counterName, @NonNull LinearLayout layBa, @NonNull LinearLayout layMa,
      @NonNull LinearLayout layTba, @NonNull RelativeLayout linear, @NonNull Spinner spPresent,
      @NonNull EditText userPassword) {
    this.rootView = rootView;
    this.btncontinue = btncontinue;
    this.counterName = counterName;
    this.layBa = layBa;
    this.layMa = layMa;
    this.layTba = layTba;
    this.linear = linear;
    this.spPresent = spPresent;
    this.userPassword = userPassword;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentUserLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentUserLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, is used here only for layout parameters. Attaching is done separately so
    // that root is always the layout's own RelativeLayout, which is what bind casts.
    View root = inflater.inflate(R.layout.content_user_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentUserLoginBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block with its id set.
    int id;
    // The steps stop at the first null, so only the earliest missing view is reported: if
    // btncontinue and user_password are both absent, the message names btncontinue.
    missingId: {
      id = R.id.btncontinue;
      Button btncontinue = ViewBindings.findChildViewById(rootView, id);
      if (btncontinue == null) {
        break missingId;
      }

      id = R.id.counter_name;
      TextView counterName = ViewBindings.findChildViewById(rootView, id);
      if (counterName == null) {
        break missingId;
      }

      id = R.id.lay_ba;
      LinearLayout layBa = ViewBindings.findChildViewById(rootView, id);
      if (layBa == null) {
        break missingId;
      }

      id = R.id.lay_ma;
      LinearLayout layMa = ViewBindings.findChildViewById(rootView, id);
      if (layMa == null) {
        break missingId;
      }

      id = R.id.lay_tba;
      LinearLayout layTba = ViewBindings.findChildViewById(rootView, id);
      if (layTba == null) {
        break missingId;
      }

      id = R.id.linear;
      // The assignment casts the found view to RelativeLayout; a view of another type with this id
      // throws ClassCastException.
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.sp_present;
      Spinner spPresent = ViewBindings.findChildViewById(rootView, id);
      if (spPresent == null) {
        break missingId;
      }

      id = R.id.user_password;
      EditText userPassword = ViewBindings.findChildViewById(rootView, id);
      if (userPassword == null) {
        break missingId;
      }

      return new ContentUserLoginBinding((RelativeLayout) rootView, btncontinue, counterName, layBa,
          layMa, layTba, linear, spPresent, userPassword);
    }
    // This is reached only by a break, when id still holds the missing view's resource id.
    // getResourceName turns that id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
