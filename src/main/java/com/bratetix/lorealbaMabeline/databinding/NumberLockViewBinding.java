/*
 * Binds the number_lock_view layout, whose root is a FrameLayout. It exposes 24 typed children: a
 * BlurView, ten BigButtonViews, an Indicator, three RelativeLayouts, five LinearLayouts and four
 * TextViews. The inflate overloads produce a root and pass it to bind. Bind resolves every child
 * by id in a fixed order and calls the private constructor only once all 24 are found. No
 * listeners, text or state are set here; the binding only holds final references that stay fixed
 * for its lifetime. The first id that fails to resolve is reported in a NullPointerException.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.blurlockview.BigButtonView;
import com.bratetix.lorealbaMabeline.blurlockview.BlurView;
import com.bratetix.lorealbaMabeline.blurlockview.Indicator;

public final class NumberLockViewBinding implements ViewBinding {
  /**
   * Kept private and typed FrameLayout to match bind's cast. Callers get it through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Resolved from R.id.blurview, and the first child bind looks up. A layout without it fails
   * before any button is searched.
   */
  @NonNull
  public final BlurView blurview;

  /**
   * The ten button fields map one-to-one onto ids in numeric order: button0 is R.id.button_0
   * through button9 as R.id.button_9.
   */
  @NonNull
  public final BigButtonView button0;

  @NonNull
  public final BigButtonView button1;

  @NonNull
  public final BigButtonView button2;

  @NonNull
  public final BigButtonView button3;

  @NonNull
  public final BigButtonView button4;

  @NonNull
  public final BigButtonView button5;

  @NonNull
  public final BigButtonView button6;

  @NonNull
  public final BigButtonView button7;

  @NonNull
  public final BigButtonView button8;

  @NonNull
  public final BigButtonView button9;

  /**
   * Resolved from R.id.indicator, checked right after button_9.
   */
  @NonNull
  public final Indicator indicator;

  /**
   * Together with layout456 and layout789, a RelativeLayout taken from layout_123, layout_456 and
   * layout_789 respectively.
   */
  @NonNull
  public final RelativeLayout layout123;

  @NonNull
  public final RelativeLayout layout456;

  @NonNull
  public final RelativeLayout layout789;

  /**
   * Declared as a TextView, not a button type; bind looks it up under R.id.left_button.
   * rightButton has the same type.
   */
  @NonNull
  public final TextView leftButton;

  /**
   * Four LinearLayouts from ids line_1 to line_4; bind casts each result to LinearLayout.
   */
  @NonNull
  public final LinearLayout line1;

  @NonNull
  public final LinearLayout line2;

  @NonNull
  public final LinearLayout line3;

  @NonNull
  public final LinearLayout line4;

  @NonNull
  public final TextView rightButton;

  /**
   * LinearLayout found under R.id.text_layout, the second-to-last lookup in bind.
   */
  @NonNull
  public final LinearLayout textLayout;

  /**
   * Resolved last, from R.id.title. If only this view is missing, bind still runs all 23 earlier
   * lookups before failing.
   */
  @NonNull
  public final TextView title;

  /**
   * Private: instances come only from bind, which passes each argument after a non-null check. The
   * parameter order must match the argument order in bind's constructor call.
   */
  private NumberLockViewBinding(@NonNull FrameLayout rootView, @NonNull BlurView blurview,
      @NonNull BigButtonView button0, @NonNull BigButtonView button1,
      @NonNull BigButtonView button2, @NonNull BigButtonView button3,
      @NonNull BigButtonView button4, @NonNull BigButtonView button5,
      @NonNull BigButtonView button6, @NonNull BigButtonView button7,
      @NonNull BigButtonView button8, @NonNull BigButtonView button9,
      @NonNull Indicator indicator, @NonNull RelativeLayout layout123,
      @NonNull RelativeLayout layout456, @NonNull RelativeLayout layout789,
      @NonNull TextView leftButton, @NonNull LinearLayout line1, @NonNull LinearLayout line2,
      @NonNull LinearLayout line3, @NonNull LinearLayout line4, @NonNull TextView rightButton,
      @NonNull LinearLayout textLayout, @NonNull TextView title) {
    this.rootView = rootView;
    this.blurview = blurview;
    this.button0 = button0;
    this.button1 = button1;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.button7 = button7;
    this.button8 = button8;
    this.button9 = button9;
    this.indicator = indicator;
    this.layout123 = layout123;
    this.layout456 = layout456;
    this.layout789 = layout789;
    this.leftButton = leftButton;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.rightButton = rightButton;
    this.textLayout = textLayout;
    this.title = title;
  }

  /**
   * Returns the same FrameLayout on every call. The layout's root must be a FrameLayout for bind's
   * cast to succeed.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NumberLockViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller is responsible for adding the
    // root to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NumberLockViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, then attaches with addView only when requested. Passing
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.number_lock_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NumberLockViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups follow the field order: blurview, button_0 to button_9, indicator, layout_123,
    // layout_456, layout_789, left_button, line_1 to line_4, right_button, text_layout, title.
    // Each step overwrites id before searching, so id always holds the last id tried.
    missingId: {
      id = R.id.blurview;
      BlurView blurview = ViewBindings.findChildViewById(rootView, id);
      if (blurview == null) {
        break missingId;
      }

      // Each button lookup returns the BigButtonView found under its numbered id. A view with that
      // id but a different class would fail on the assignment rather than being treated as
      // missing.
      id = R.id.button_0;
      BigButtonView button0 = ViewBindings.findChildViewById(rootView, id);
      if (button0 == null) {
        break missingId;
      }

      id = R.id.button_1;
      BigButtonView button1 = ViewBindings.findChildViewById(rootView, id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.button_2;
      BigButtonView button2 = ViewBindings.findChildViewById(rootView, id);
      if (button2 == null) {
        break missingId;
      }

      id = R.id.button_3;
      BigButtonView button3 = ViewBindings.findChildViewById(rootView, id);
      if (button3 == null) {
        break missingId;
      }

      id = R.id.button_4;
      BigButtonView button4 = ViewBindings.findChildViewById(rootView, id);
      if (button4 == null) {
        break missingId;
      }

      id = R.id.button_5;
      BigButtonView button5 = ViewBindings.findChildViewById(rootView, id);
      if (button5 == null) {
        break missingId;
      }

      id = R.id.button_6;
      BigButtonView button6 = ViewBindings.findChildViewById(rootView, id);
      if (button6 == null) {
        break missingId;
      }

      id = R.id.button_7;
      BigButtonView button7 = ViewBindings.findChildViewById(rootView, id);
      if (button7 == null) {
        break missingId;
      }

      id = R.id.button_8;
      BigButtonView button8 = ViewBindings.findChildViewById(rootView, id);
      if (button8 == null) {
        break missingId;
      }

      id = R.id.button_9;
      BigButtonView button9 = ViewBindings.findChildViewById(rootView, id);
      if (button9 == null) {
        break missingId;
      }

      id = R.id.indicator;
      Indicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.layout_123;
      RelativeLayout layout123 = ViewBindings.findChildViewById(rootView, id);
      if (layout123 == null) {
        break missingId;
      }

      id = R.id.layout_456;
      RelativeLayout layout456 = ViewBindings.findChildViewById(rootView, id);
      if (layout456 == null) {
        break missingId;
      }

      id = R.id.layout_789;
      RelativeLayout layout789 = ViewBindings.findChildViewById(rootView, id);
      if (layout789 == null) {
        break missingId;
      }

      id = R.id.left_button;
      TextView leftButton = ViewBindings.findChildViewById(rootView, id);
      if (leftButton == null) {
        break missingId;
      }

      id = R.id.line_1;
      LinearLayout line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line_2;
      LinearLayout line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.line_3;
      LinearLayout line3 = ViewBindings.findChildViewById(rootView, id);
      if (line3 == null) {
        break missingId;
      }

      id = R.id.line_4;
      LinearLayout line4 = ViewBindings.findChildViewById(rootView, id);
      if (line4 == null) {
        break missingId;
      }

      id = R.id.right_button;
      TextView rightButton = ViewBindings.findChildViewById(rootView, id);
      if (rightButton == null) {
        break missingId;
      }

      id = R.id.text_layout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all 24 lookups pass. A root of another class fails
      // here with ClassCastException, not with the missing-view message.
      return new NumberLockViewBinding((FrameLayout) rootView, blurview, button0, button1, button2,
          button3, button4, button5, button6, button7, button8, button9, indicator, layout123,
          layout456, layout789, leftButton, line1, line2, line3, line4, rightButton, textLayout,
          title);
    }
    // Example: if button_9 is absent, blurview and button_0 to button_8 resolve (ten lookups), the
    // eleventh returns null and the message carries button_9's full resource name. Later ids such
    // as indicator are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
