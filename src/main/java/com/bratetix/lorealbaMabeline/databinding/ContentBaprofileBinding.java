/*
 * Binds the content_baprofile layout: a LinearLayout root holding twenty-five id-bound views,
 * fourteen of them EditText, plus radio buttons and their group, images, a
 * NonScrollExpandableListView and a child LinearLayout. inflate builds the tree and calls bind,
 * which looks up every child by id in one fixed order and passes them to the private constructor
 * in that same order. The first absent child stops the search and is named in a
 * NullPointerException. Otherwise the object holds plain references and sets nothing on the views.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;
import com.bratetix.lorealbaMabeline.constant.RoundedImageView;
import com.bratetix.lorealbaMabeline.utils.NonScrollExpandableListView;

public final class ContentBaprofileBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields edtAddress through edtStoreName, and supervisorName, are all EditText, so they are told
   * apart only by the id each was found with.
   */
  @NonNull
  public final EditText edtAddress;

  @NonNull
  public final EditText edtBrand;

  @NonNull
  public final EditText edtCity;

  @NonNull
  public final EditText edtCounter;

  @NonNull
  public final EditText edtCurrentBp;

  @NonNull
  public final EditText edtEmail;

  @NonNull
  public final EditText edtEmployeeCode;

  @NonNull
  public final EditText edtEnstagramAddress;

  @NonNull
  public final EditText edtFullName;

  @NonNull
  public final EditText edtLandmark;

  @NonNull
  public final EditText edtLocation;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtStoreName;

  /**
   * imgDob and storeProfileDob are separate views, an ImageView and a TextView, each with its own
   * id.
   */
  @NonNull
  public final ImageView imgDob;

  /**
   * Typed as the project's NonScrollExpandableListView rather than the platform ExpandableListView
   * used by ContentBaSurveyBinding.
   */
  @NonNull
  public final NonScrollExpandableListView list;

  @NonNull
  public final TextView profileUser;

  @NonNull
  public final TextView profileUserType;

  /**
   * radioF, radioM and radioOther are fetched as their own views, independent of radioGrp; bind
   * does not read them through the group.
   */
  @NonNull
  public final RadioButton radioF;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton radioM;

  @NonNull
  public final RadioButton radioOther;

  @NonNull
  public final RoundedImageView roundImgPic;

  /**
   * A child LinearLayout found by id, distinct from rootView though of the same type.
   */
  @NonNull
  public final LinearLayout storePlayout;

  @NonNull
  public final TextView storeProfileDob;

  @NonNull
  public final EditText supervisorName;

  /**
   * Parameters are positional and fourteen share the EditText type, so reordering them here or in
   * bind's call still compiles but binds fields to the wrong views.
   */
  private ContentBaprofileBinding(@NonNull LinearLayout rootView, @NonNull EditText edtAddress,
      @NonNull EditText edtBrand, @NonNull EditText edtCity, @NonNull EditText edtCounter,
      @NonNull EditText edtCurrentBp, @NonNull EditText edtEmail, @NonNull EditText edtEmployeeCode,
      @NonNull EditText edtEnstagramAddress, @NonNull EditText edtFullName,
      @NonNull EditText edtLandmark, @NonNull EditText edtLocation, @NonNull EditText edtMobileNo,
      @NonNull EditText edtStoreName, @NonNull ImageView imgDob,
      @NonNull NonScrollExpandableListView list, @NonNull TextView profileUser,
      @NonNull TextView profileUserType, @NonNull RadioButton radioF, @NonNull RadioGroup radioGrp,
      @NonNull RadioButton radioM, @NonNull RadioButton radioOther,
      @NonNull RoundedImageView roundImgPic, @NonNull LinearLayout storePlayout,
      @NonNull TextView storeProfileDob, @NonNull EditText supervisorName) {
    this.rootView = rootView;
    this.edtAddress = edtAddress;
    this.edtBrand = edtBrand;
    this.edtCity = edtCity;
    this.edtCounter = edtCounter;
    this.edtCurrentBp = edtCurrentBp;
    this.edtEmail = edtEmail;
    this.edtEmployeeCode = edtEmployeeCode;
    this.edtEnstagramAddress = edtEnstagramAddress;
    this.edtFullName = edtFullName;
    this.edtLandmark = edtLandmark;
    this.edtLocation = edtLocation;
    this.edtMobileNo = edtMobileNo;
    this.edtStoreName = edtStoreName;
    this.imgDob = imgDob;
    this.list = list;
    this.profileUser = profileUser;
    this.profileUserType = profileUserType;
    this.radioF = radioF;
    this.radioGrp = radioGrp;
    this.radioM = radioM;
    this.radioOther = radioOther;
    this.roundImgPic = roundImgPic;
    this.storePlayout = storePlayout;
    this.storeProfileDob = storeProfileDob;
    this.supervisorName = supervisorName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind cast; every field above was found beneath it.
    return rootView;
  }

  @NonNull
  public static ContentBaprofileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentBaprofileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; addView attaches, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.content_baprofile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentBaprofileBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    int id;
    // Lookups go in the same order as the fields, and the first absent one breaks out. For
    // example, if edt_address is found but edt_brand is not, id stays at edt_brand, the other
    // twenty-three views are never searched, and the message names edt_brand.
    missingId: {
      id = R.id.edt_address;
      EditText edtAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtAddress == null) {
        break missingId;
      }

      id = R.id.edt_brand;
      EditText edtBrand = ViewBindings.findChildViewById(rootView, id);
      if (edtBrand == null) {
        break missingId;
      }

      id = R.id.edt_city;
      EditText edtCity = ViewBindings.findChildViewById(rootView, id);
      if (edtCity == null) {
        break missingId;
      }

      id = R.id.edt_counter;
      EditText edtCounter = ViewBindings.findChildViewById(rootView, id);
      if (edtCounter == null) {
        break missingId;
      }

      id = R.id.edt_current_bp;
      EditText edtCurrentBp = ViewBindings.findChildViewById(rootView, id);
      if (edtCurrentBp == null) {
        break missingId;
      }

      id = R.id.edt_email;
      EditText edtEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edt_employee_code;
      EditText edtEmployeeCode = ViewBindings.findChildViewById(rootView, id);
      if (edtEmployeeCode == null) {
        break missingId;
      }

      id = R.id.edt_enstagram_address;
      EditText edtEnstagramAddress = ViewBindings.findChildViewById(rootView, id);
      if (edtEnstagramAddress == null) {
        break missingId;
      }

      id = R.id.edt_full_name;
      EditText edtFullName = ViewBindings.findChildViewById(rootView, id);
      if (edtFullName == null) {
        break missingId;
      }

      id = R.id.edt_landmark;
      EditText edtLandmark = ViewBindings.findChildViewById(rootView, id);
      if (edtLandmark == null) {
        break missingId;
      }

      id = R.id.edt_location;
      EditText edtLocation = ViewBindings.findChildViewById(rootView, id);
      if (edtLocation == null) {
        break missingId;
      }

      id = R.id.edt_mobile_no;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edt_store_name;
      EditText edtStoreName = ViewBindings.findChildViewById(rootView, id);
      if (edtStoreName == null) {
        break missingId;
      }

      id = R.id.img_dob;
      ImageView imgDob = ViewBindings.findChildViewById(rootView, id);
      if (imgDob == null) {
        break missingId;
      }

      // The generic lookup is cast to NonScrollExpandableListView on assignment; a view of another
      // class under this id throws ClassCastException rather than breaking out.
      id = R.id.list;
      NonScrollExpandableListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // profileUser and profileUserType are both TextView, so swapping their ids would compile and
      // bind each field to the other's view.
      id = R.id.profile_user;
      TextView profileUser = ViewBindings.findChildViewById(rootView, id);
      if (profileUser == null) {
        break missingId;
      }

      id = R.id.profile_user_type;
      TextView profileUserType = ViewBindings.findChildViewById(rootView, id);
      if (profileUserType == null) {
        break missingId;
      }

      // radioF is searched right after profile_user_type; if it is absent, the search stops before
      // radioGrp and the other buttons are checked.
      id = R.id.radioF;
      RadioButton radioF = ViewBindings.findChildViewById(rootView, id);
      if (radioF == null) {
        break missingId;
      }

      // The group sits between radioF and radioM only because of the fixed order; a missing group
      // is reported before radioM is searched.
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

      // Another project view class; as with list, a wrongly typed view here throws
      // ClassCastException.
      id = R.id.round_img_pic;
      RoundedImageView roundImgPic = ViewBindings.findChildViewById(rootView, id);
      if (roundImgPic == null) {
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

      // supervisor_name is the last lookup; it is an EditText like the edt_ fields.
      id = R.id.supervisor_name;
      EditText supervisorName = ViewBindings.findChildViewById(rootView, id);
      if (supervisorName == null) {
        break missingId;
      }

      // Arguments follow the constructor's order exactly; this line runs only when all twenty-five
      // lookups have returned views.
      return new ContentBaprofileBinding((LinearLayout) rootView, edtAddress, edtBrand, edtCity,
          edtCounter, edtCurrentBp, edtEmail, edtEmployeeCode, edtEnstagramAddress, edtFullName,
          edtLandmark, edtLocation, edtMobileNo, edtStoreName, imgDob, list, profileUser,
          profileUserType, radioF, radioGrp, radioM, radioOther, roundImgPic, storePlayout,
          storeProfileDob, supervisorName);
    }
    // Only a break reaches here, so id names the first missing view; getResourceName renders it as
    // package:type/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
