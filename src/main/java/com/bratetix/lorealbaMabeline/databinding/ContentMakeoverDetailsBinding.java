/*
 * Builds a typed handle over the makeover-details layout. inflate turns the layout resource into a
 * view tree and hands its root to bind, which looks up twenty child views by id in a fixed order.
 * bind then passes them, with the root cast to LinearLayout, to the private constructor. Callers
 * read the views through the public final fields and the root through getRoot. Instances share no
 * state, and each binding holds references only into the one tree it was built from. If any of the
 * twenty lookups fails, bind throws instead of returning a partly filled binding.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentMakeoverDetailsBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It stays private and is exposed only through getRoot, which narrows
   * the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtCustomer;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final ImageView imgAfterMakeover;

  @NonNull
  public final ImageView imgBeforeMakeover;

  @NonNull
  public final CheckBox mobileCheckbox;

  @NonNull
  public final CheckBox noNameCheckbox;

  @NonNull
  public final RadioButton radioF;

  /**
   * The group and the three buttons radioF, radioM and radioOther are each found by their own id
   * from the root, not through this group.
   */
  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton radioM;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final LinearLayout rlCompleteLayout;

  @NonNull
  public final LinearLayout rlOtp;

  @NonNull
  public final TextView rlTermCondition;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Spinner spinAge;

  @NonNull
  public final Spinner spinLookCreated;

  @NonNull
  public final Spinner spinSkinType;

  @NonNull
  public final TextView textUserNm;

  /**
   * Only bind calls this constructor, and bind has already checked every argument for null. The
   * constructor stores the references as given.
   */
  private ContentMakeoverDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtCustomer, @NonNull EditText edtEmailAddress,
      @NonNull EditText edtMobileNo, @NonNull EditText edtOtp, @NonNull ImageView imgAfterMakeover,
      @NonNull ImageView imgBeforeMakeover, @NonNull CheckBox mobileCheckbox,
      @NonNull CheckBox noNameCheckbox, @NonNull RadioButton radioF, @NonNull RadioGroup radioGrp,
      @NonNull RadioButton radioM, @NonNull RadioButton radioOther,
      @NonNull LinearLayout rlCompleteLayout, @NonNull LinearLayout rlOtp,
      @NonNull TextView rlTermCondition, @NonNull ScrollView scrollView, @NonNull Spinner spinAge,
      @NonNull Spinner spinLookCreated, @NonNull Spinner spinSkinType,
      @NonNull TextView textUserNm) {
    this.rootView = rootView;
    this.edtCustomer = edtCustomer;
    this.edtEmailAddress = edtEmailAddress;
    this.edtMobileNo = edtMobileNo;
    this.edtOtp = edtOtp;
    this.imgAfterMakeover = imgAfterMakeover;
    this.imgBeforeMakeover = imgBeforeMakeover;
    this.mobileCheckbox = mobileCheckbox;
    this.noNameCheckbox = noNameCheckbox;
    this.radioF = radioF;
    this.radioGrp = radioGrp;
    this.radioM = radioM;
    this.radioOther = radioOther;
    this.rlCompleteLayout = rlCompleteLayout;
    this.rlOtp = rlOtp;
    this.rlTermCondition = rlTermCondition;
    this.scrollView = scrollView;
    this.spinAge = spinAge;
    this.spinLookCreated = spinLookCreated;
    this.spinSkinType = spinSkinType;
    this.textUserNm = textUserNm;
  }

  /**
   * Returns the same root instance the constructor received, so repeated calls give the same view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached. The caller must add it to a hierarchy itself.
   */
  @NonNull
  public static ContentMakeoverDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced to add the
   * root. When false, parent may be null and is used only by the inflater to build the root's
   * layout params.
   */
  @NonNull
  public static ContentMakeoverDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than parent, and bind needs
    // that root. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.content_makeover_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout. rootView must be a LinearLayout, or the
   * cast before construction throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  public static ContentMakeoverDetailsBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookups run in declaration order and stop at the first failure. For example, if edt_customer
    // is found but edt_email_address is not, the break leaves id equal to R.id.edt_email_address
    // and the remaining eighteen views are never searched.
    missingId: {
      id = R.id.edt_customer;
      // findChildViewById searches below rootView and returns null when no descendant has the id,
      // which is what routes control to the break.
      EditText edtCustomer = ViewBindings.findChildViewById(rootView, id);
      if (edtCustomer == null) {
        break missingId;
      }

      id = R.id.edt_email_address;
      EditText edtEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEmailAddress == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_otp;
      EditText edtOtp = ViewBindings.findChildViewById(rootView, id);
      if (edtOtp == null) {
        break missingId;
      }

      id = R.id.img_after_makeover;
      ImageView imgAfterMakeover = ViewBindings.findChildViewById(rootView, id);
      if (imgAfterMakeover == null) {
        break missingId;
      }

      id = R.id.img_before_makeover;
      ImageView imgBeforeMakeover = ViewBindings.findChildViewById(rootView, id);
      if (imgBeforeMakeover == null) {
        break missingId;
      }

      id = R.id.mobile_checkbox;
      CheckBox mobileCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (mobileCheckbox == null) {
        break missingId;
      }

      id = R.id.no_name_checkbox;
      CheckBox noNameCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (noNameCheckbox == null) {
        break missingId;
      }

      id = R.id.radioF;
      RadioButton radioF = ViewBindings.findChildViewById(rootView, id);
      if (radioF == null) {
        break missingId;
      }

      id = R.id.radioGrp;
      RadioGroup radioGrp = ViewBindings.findChildViewById(rootView, id);
      if (radioGrp == null) {
        break missingId;
      }

      id = R.id.radioM;
      RadioButton radioM = ViewBindings.findChildViewById(rootView, id);
      if (radioM == null) {
        break missingId;
      }

      id = R.id.radio_other;
      RadioButton radioOther = ViewBindings.findChildViewById(rootView, id);
      if (radioOther == null) {
        break missingId;
      }

      id = R.id.rl_complete_layout;
      LinearLayout rlCompleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlCompleteLayout == null) {
        break missingId;
      }

      id = R.id.rl_otp;
      LinearLayout rlOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtp == null) {
        break missingId;
      }

      id = R.id.rl_term_condition;
      TextView rlTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlTermCondition == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.spin_age;
      Spinner spinAge = ViewBindings.findChildViewById(rootView, id);
      if (spinAge == null) {
        break missingId;
      }

      id = R.id.spin_look_created;
      Spinner spinLookCreated = ViewBindings.findChildViewById(rootView, id);
      if (spinLookCreated == null) {
        break missingId;
      }

      id = R.id.spin_skin_type;
      Spinner spinSkinType = ViewBindings.findChildViewById(rootView, id);
      if (spinSkinType == null) {
        break missingId;
      }

      id = R.id.text_user_nm;
      TextView textUserNm = ViewBindings.findChildViewById(rootView, id);
      if (textUserNm == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null.
      return new ContentMakeoverDetailsBinding((LinearLayout) rootView, edtCustomer,
          edtEmailAddress, edtMobileNo, edtOtp, imgAfterMakeover, imgBeforeMakeover, mobileCheckbox,
          noNameCheckbox, radioF, radioGrp, radioM, radioOther, rlCompleteLayout, rlOtp,
          rlTermCondition, scrollView, spinAge, spinLookCreated, spinSkinType, textUserNm);
    }
    // Converts the numeric id into its full resource name in package:type/entry form, so the
    // message names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here at bind time rather than later when one of the
    // fields is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
