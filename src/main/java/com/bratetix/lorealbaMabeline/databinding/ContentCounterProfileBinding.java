/*
 * Wraps the inflated content_counter_profile layout, which has a LinearLayout root, and exposes
 * its ten required children: TextViews, EditTexts, ImageViews and two nested LinearLayouts. The
 * three-argument inflate never lets the inflater attach the view; it attaches by hand when asked
 * and always hands the layout root to bind. bind checks each child in a fixed order and either
 * builds the binding with all of them or throws, naming the first id it could not find.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentCounterProfileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView counterType;

  @NonNull
  public final ImageView date;

  /**
   * Held as a TextView, so bind accepts any TextView subclass at R.id.edt_ageing, an EditText
   * included, but callers get only TextView methods through this field.
   */
  @NonNull
  public final TextView edtAgeing;

  @NonNull
  public final EditText edtHight;

  @NonNull
  public final EditText edtWidth;

  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final LinearLayout layCounterAgeing;

  @NonNull
  public final LinearLayout storePlayout;

  @NonNull
  public final TextView storeProfileDob;

  /**
   * Called only from bind, with arguments in declaration order. edtHight and edtWidth share a
   * type, as do image1 and image2 and the three TextViews, so a swapped pair would compile and
   * bind the wrong views.
   */
  private ContentCounterProfileBinding(@NonNull LinearLayout rootView,
      @NonNull TextView counterType, @NonNull ImageView date, @NonNull TextView edtAgeing,
      @NonNull EditText edtHight, @NonNull EditText edtWidth, @NonNull ImageView image1,
      @NonNull ImageView image2, @NonNull LinearLayout layCounterAgeing,
      @NonNull LinearLayout storePlayout, @NonNull TextView storeProfileDob) {
    this.rootView = rootView;
    this.counterType = counterType;
    this.date = date;
    this.edtAgeing = edtAgeing;
    this.edtHight = edtHight;
    this.edtWidth = edtWidth;
    this.image1 = image1;
    this.image2 = image2;
    this.layCounterAgeing = layCounterAgeing;
    this.storePlayout = storePlayout;
    this.storeProfileDob = storeProfileDob;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentCounterProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentCounterProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.content_counter_profile, parent, false);
    if (attachToParent) {
      // parent must be non-null here, because addView is called on it without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentCounterProfileBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out so its id can be reported.
    int id;
    // Setting id ahead of each lookup lets the code after this block report which view was
    // missing. For example, if only image2 is absent, the first six lookups pass and id is
    // R.id.image2 at the break.
    missingId: {
      id = R.id.counter_type;
      TextView counterType = ViewBindings.findChildViewById(rootView, id);
      if (counterType == null) {
        break missingId;
      }

      id = R.id.date;
      ImageView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.edt_ageing;
      TextView edtAgeing = ViewBindings.findChildViewById(rootView, id);
      if (edtAgeing == null) {
        break missingId;
      }

      id = R.id.edt_hight;
      EditText edtHight = ViewBindings.findChildViewById(rootView, id);
      if (edtHight == null) {
        break missingId;
      }

      id = R.id.edt_width;
      EditText edtWidth = ViewBindings.findChildViewById(rootView, id);
      if (edtWidth == null) {
        break missingId;
      }

      id = R.id.image1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.image2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.lay_counter_ageing;
      LinearLayout layCounterAgeing = ViewBindings.findChildViewById(rootView, id);
      if (layCounterAgeing == null) {
        break missingId;
      }

      id = R.id.storePlayout;
      LinearLayout storePlayout = ViewBindings.findChildViewById(rootView, id);
      if (storePlayout == null) {
        break missingId;
      }

      id = R.id.storeProfile_dob;
      TextView storeProfileDob = ViewBindings.findChildViewById(rootView, id);
      if (storeProfileDob == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast still requires the passed view to be
      // a LinearLayout.
      return new ContentCounterProfileBinding((LinearLayout) rootView, counterType, date,
          edtAgeing, edtHight, edtWidth, image1, image2, layCounterAgeing, storePlayout,
          storeProfileDob);
    }
    // getResourceName converts the failing id into its package:type/entry name, and it throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
