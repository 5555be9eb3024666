/*
 * Binds the content_tab_login layout: a RelativeLayout root holding seven named views, namely a
 * Button, three TextViews, a nested RelativeLayout, an EditText and a Spinner. The inflate
 * overloads produce the tree and send it to bind. bind checks each id in a fixed order and builds
 * the binding through the private constructor only when every view is found. Callers take the tree
 * from getRoot and the widgets from the public final fields, which are set once and never
 * reassigned.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentTabLoginBinding implements ViewBinding {
  /**
   * Private root that getRoot returns; it is the object passed to bind, not a child looked up by
   * id.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btncontinue;

  @NonNull
  public final TextView counterName;

  @NonNull
  public final TextView forgotPassword;

  /**
   * A RelativeLayout found by the linear id inside the root. It is distinct from rootView, though
   * both have the same type.
   */
  @NonNull
  public final RelativeLayout linear;

  @NonNull
  public final EditText password;

  @NonNull
  public final Spinner spSppiner;

  @NonNull
  public final TextView userTypeLogin;

  private ContentTabLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button btncontinue,
      @NonNull TextView counterName, @NonNull TextView forgotPassword,
      @NonNull RelativeLayout linear, @NonNull EditText password, @NonNull Spinner spSppiner,
      @NonNull TextView userTypeLogin) {
    this.rootView = rootView;
    this.btncontinue = btncontinue;
    this.counterName = counterName;
    this.forgotPassword = forgotPassword;
    this.linear = linear;
    this.password = password;
    this.spSppiner = spSppiner;
    this.userTypeLogin = userTypeLogin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentTabLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with a null parent and false, so the returned root is detached and has no
    // parent-derived layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentTabLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false yields layout parameters suited to that
    // parent; the view is added only on the next step.
    View root = inflater.inflate(R.layout.content_tab_login, parent, false);
    // Setting attachToParent true with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentTabLoginBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first absent id. With both forgot_password and password missing, the
      // exception names forgot_password, because it is checked earlier.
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

      id = R.id.forgot_password;
      TextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
        break missingId;
      }

      id = R.id.linear;
      RelativeLayout linear = ViewBindings.findChildViewById(rootView, id);
      if (linear == null) {
        break missingId;
      }

      id = R.id.password;
      EditText password = ViewBindings.findChildViewById(rootView, id);
      if (password == null) {
        break missingId;
      }

      id = R.id.sp_sppiner;
      // The Spinner type is enforced by the assignment from the generic lookup. A view with this
      // id of another class throws ClassCastException instead of reaching the null check.
      Spinner spSppiner = ViewBindings.findChildViewById(rootView, id);
      if (spSppiner == null) {
        break missingId;
      }

      id = R.id.user_type_login;
      TextView userTypeLogin = ViewBindings.findChildViewById(rootView, id);
      if (userTypeLogin == null) {
        break missingId;
      }

      // All seven children were found by this point. The root cast to RelativeLayout can still
      // fail with ClassCastException if the layout root has another type.
      return new ContentTabLoginBinding((RelativeLayout) rootView, btncontinue, counterName,
          forgotPassword, linear, password, spSppiner, userTypeLogin);
    }
    // id holds the id of the failed lookup; getResourceName gives its package:id/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
