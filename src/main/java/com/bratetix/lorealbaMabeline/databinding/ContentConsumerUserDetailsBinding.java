/*
 * Holds typed references to the views of the content_consumer_user_details layout under a
 * LinearLayout root. These are edit texts, spinners, check boxes, radio buttons with a RadioGroup,
 * button pairs, image views, nested LinearLayouts, a ScrollView and a RecyclerView. inflate
 * creates the view tree and passes its root to bind, and bind can also be called on a tree
 * inflated elsewhere. bind looks up all 37 child IDs in a fixed order before the private
 * constructor runs, so an instance exists only when every one was found. Otherwise a
 * NullPointerException names the first absent ID. The class holds no state beyond these final
 * references.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentConsumerUserDetailsBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot; bind stores the view it received here after casting
   * it to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnEnterCode, btnScan, btnSkuList, cardLayoutScan, cardLayoutTitle and
   * drawerLayoutRecycleStore use the same IDs and field names as in
   * ContentConsumerReturnProductreplaceBinding. However, the two classes share no type beyond
   * ViewBinding, so code cannot treat them as one type.
   */
  @NonNull
  public final Button btnEnterCode;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSkuList;

  @NonNull
  public final CardView cardLayoutScan;

  @NonNull
  public final CardView cardLayoutTitle;

  /**
   * A RecyclerView bound to R.id.drawer_layout_recycle_store; this class gives it no adapter or
   * layout manager, so callers must set them before it shows items.
   */
  @NonNull
  public final RecyclerView drawerLayoutRecycleStore;

  /**
   * Four EditText fields follow; the binding only exposes them, and reading or checking their text
   * is up to callers.
   */
  @NonNull
  public final EditText edtCustomer;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final ImageView imgOnlyDemo;

  /**
   * The field name follows the layout ID img_visble exactly as it is spelled.
   */
  @NonNull
  public final ImageView imgVisble;

  /**
   * Each Yes/No button pair is two separate Button views; nothing in this class links the two
   * buttons of a pair or keeps their states in step.
   */
  @NonNull
  public final Button maybellineBtnNo;

  @NonNull
  public final Button maybellineBtnYes;

  /**
   * Two CheckBox views; bind checks only that they exist, not their checked state.
   */
  @NonNull
  public final CheckBox mobileCheckbox;

  @NonNull
  public final CheckBox noNameCheckbox;

  @NonNull
  public final Button posmBtnFirst;

  @NonNull
  public final Button posmBtnSecond;

  /**
   * radioF, radioM and radioOther are looked up separately from radioGrp. bind does not check that
   * they sit inside that group, only that each exists somewhere below the root.
   */
  @NonNull
  public final RadioButton radioF;

  @NonNull
  public final RadioGroup radioGrp;

  @NonNull
  public final RadioButton radioM;

  @NonNull
  public final RadioButton radioOther;

  /**
   * Four nested LinearLayout containers; changing the visibility of one also affects every view
   * inside it.
   */
  @NonNull
  public final LinearLayout rlCompleteLayout;

  @NonNull
  public final LinearLayout rlDemoImg;

  @NonNull
  public final LinearLayout rlOtp;

  @NonNull
  public final LinearLayout rlSalesSource;

  /**
   * A TextView, not a layout, despite the rl prefix it shares with the container fields around it;
   * container methods are not available on this type.
   */
  @NonNull
  public final TextView rlTermCondition;

  @NonNull
  public final Button saleBtnNo;

  @NonNull
  public final Button saleBtnYes;

  /**
   * Bound to R.id.scroll_view; as a ScrollView it can host only one direct child.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button skingnBtnNo;

  @NonNull
  public final Button skingnBtnYes;

  /**
   * Three Spinner fields; the binding sets no adapter, so their entries come from the layout or
   * from caller code.
   */
  @NonNull
  public final Spinner spinAge;

  @NonNull
  public final Spinner spinSkinType;

  @NonNull
  public final Spinner spinSourceofSales;

  @NonNull
  public final TextView textUserNm;

  @NonNull
  public final TextView txtHistory;

  /**
   * Takes the 37 children in the same order as the lookups in bind. Many parameters share a type,
   * so swapping two arguments of the same type would compile but silently mix up fields.
   */
  private ContentConsumerUserDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterCode, @NonNull Button btnScan, @NonNull Button btnSkuList,
      @NonNull CardView cardLayoutScan, @NonNull CardView cardLayoutTitle,
      @NonNull RecyclerView drawerLayoutRecycleStore, @NonNull EditText edtCustomer,
      @NonNull EditText edtEmailAddress, @NonNull EditText edtMobileNo, @NonNull EditText edtOtp,
      @NonNull ImageView imgOnlyDemo, @NonNull ImageView imgVisble,
      @NonNull Button maybellineBtnNo, @NonNull Button maybellineBtnYes,
      @NonNull CheckBox mobileCheckbox, @NonNull CheckBox noNameCheckbox,
      @NonNull Button posmBtnFirst, @NonNull Button posmBtnSecond, @NonNull RadioButton radioF,
      @NonNull RadioGroup radioGrp, @NonNull RadioButton radioM, @NonNull RadioButton radioOther,
      @NonNull LinearLayout rlCompleteLayout, @NonNull LinearLayout rlDemoImg,
      @NonNull LinearLayout rlOtp, @NonNull LinearLayout rlSalesSource,
      @NonNull TextView rlTermCondition, @NonNull Button saleBtnNo, @NonNull Button saleBtnYes,
      @NonNull ScrollView scrollView, @NonNull Button skingnBtnNo, @NonNull Button skingnBtnYes,
      @NonNull Spinner spinAge, @NonNull Spinner spinSkinType, @NonNull Spinner spinSourceofSales,
      @NonNull TextView textUserNm, @NonNull TextView txtHistory) {
    this.rootView = rootView;
    this.btnEnterCode = btnEnterCode;
    this.btnScan = btnScan;
    this.btnSkuList = btnSkuList;
    this.cardLayoutScan = cardLayoutScan;
    this.cardLayoutTitle = cardLayoutTitle;
    this.drawerLayoutRecycleStore = drawerLayoutRecycleStore;
    this.edtCustomer = edtCustomer;
    this.edtEmailAddress = edtEmailAddress;
    this.edtMobileNo = edtMobileNo;
    this.edtOtp = edtOtp;
    this.imgOnlyDemo = imgOnlyDemo;
    this.imgVisble = imgVisble;
    this.maybellineBtnNo = maybellineBtnNo;
    this.maybellineBtnYes = maybellineBtnYes;
    this.mobileCheckbox = mobileCheckbox;
    this.noNameCheckbox = noNameCheckbox;
    this.posmBtnFirst = posmBtnFirst;
    this.posmBtnSecond = posmBtnSecond;
    this.radioF = radioF;
    this.radioGrp = radioGrp;
    this.radioM = radioM;
    this.radioOther = radioOther;
    this.rlCompleteLayout = rlCompleteLayout;
    this.rlDemoImg = rlDemoImg;
    this.rlOtp = rlOtp;
    this.rlSalesSource = rlSalesSource;
    this.rlTermCondition = rlTermCondition;
    this.saleBtnNo = saleBtnNo;
    this.saleBtnYes = saleBtnYes;
    this.scrollView = scrollView;
    this.skingnBtnNo = skingnBtnNo;
    this.skingnBtnYes = skingnBtnYes;
    this.spinAge = spinAge;
    this.spinSkinType = spinSkinType;
    this.spinSourceofSales = spinSourceofSales;
    this.textUserNm = textUserNm;
    this.txtHistory = txtHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConsumerUserDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConsumerUserDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so it returns the layout root that bind expects rather
    // than the parent; the parent still supplies LayoutParams for the root.
    View root = inflater.inflate(R.layout.content_consumer_user_details, parent, false);
    // Attaching needs a non-null parent; a true flag with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConsumerUserDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing leaves the block with its ID.
    int id;
    missingId: {
      id = R.id.btn_enter_code;
      Button btnEnterCode = ViewBindings.findChildViewById(rootView, id);
      if (btnEnterCode == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      Button btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_sku_list;
      Button btnSkuList = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuList == null) {
        break missingId;
      }

      id = R.id.card_layout_scan;
      CardView cardLayoutScan = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutScan == null) {
        break missingId;
      }

      id = R.id.card_layout_title;
      CardView cardLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (cardLayoutTitle == null) {
        break missingId;
      }

      id = R.id.drawer_layout_recycle_store;
      RecyclerView drawerLayoutRecycleStore = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayoutRecycleStore == null) {
        break missingId;
      }

      id = R.id.edt_customer;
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

      id = R.id.img_only_demo;
      ImageView imgOnlyDemo = ViewBindings.findChildViewById(rootView, id);
      if (imgOnlyDemo == null) {
        break missingId;
      }

      id = R.id.img_visble;
      ImageView imgVisble = ViewBindings.findChildViewById(rootView, id);
      if (imgVisble == null) {
        break missingId;
      }

      id = R.id.maybelline_btn_no;
      Button maybellineBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (maybellineBtnNo == null) {
        break missingId;
      }

      id = R.id.maybelline_btn_yes;
      Button maybellineBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (maybellineBtnYes == null) {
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

      id = R.id.posm_btn_first;
      Button posmBtnFirst = ViewBindings.findChildViewById(rootView, id);
      if (posmBtnFirst == null) {
        break missingId;
      }

      id = R.id.posm_btn_second;
      Button posmBtnSecond = ViewBindings.findChildViewById(rootView, id);
      if (posmBtnSecond == null) {
        break missingId;
      }

      // These IDs mix camel case and underscores (radioF, radioGrp, radioM, radio_other); each
      // field name is that ID in camel case.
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

      id = R.id.rl_demo_img;
      LinearLayout rlDemoImg = ViewBindings.findChildViewById(rootView, id);
      if (rlDemoImg == null) {
        break missingId;
      }

      id = R.id.rl_otp;
      LinearLayout rlOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlOtp == null) {
        break missingId;
      }

      // This ID is already camel case, so the field name is identical to it.
      id = R.id.rlSalesSource;
      LinearLayout rlSalesSource = ViewBindings.findChildViewById(rootView, id);
      if (rlSalesSource == null) {
        break missingId;
      }

      id = R.id.rl_term_condition;
      TextView rlTermCondition = ViewBindings.findChildViewById(rootView, id);
      if (rlTermCondition == null) {
        break missingId;
      }

      id = R.id.sale_btn_no;
      Button saleBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (saleBtnNo == null) {
        break missingId;
      }

      id = R.id.sale_btn_yes;
      Button saleBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (saleBtnYes == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.skingn_btn_no;
      Button skingnBtnNo = ViewBindings.findChildViewById(rootView, id);
      if (skingnBtnNo == null) {
        break missingId;
      }

      id = R.id.skingn_btn_yes;
      Button skingnBtnYes = ViewBindings.findChildViewById(rootView, id);
      if (skingnBtnYes == null) {
        break missingId;
      }

      id = R.id.spin_age;
      Spinner spinAge = ViewBindings.findChildViewById(rootView, id);
      if (spinAge == null) {
        break missingId;
      }

      id = R.id.spin_skin_type;
      Spinner spinSkinType = ViewBindings.findChildViewById(rootView, id);
      if (spinSkinType == null) {
        break missingId;
      }

      // The ID spinSourceof_sales mixes both styles; its field is spinSourceofSales.
      id = R.id.spinSourceof_sales;
      Spinner spinSourceofSales = ViewBindings.findChildViewById(rootView, id);
      if (spinSourceofSales == null) {
        break missingId;
      }

      id = R.id.text_user_nm;
      TextView textUserNm = ViewBindings.findChildViewById(rootView, id);
      if (textUserNm == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other type throws ClassCastException after all
      // 37 lookups have passed.
      return new ContentConsumerUserDetailsBinding((LinearLayout) rootView, btnEnterCode, btnScan,
          btnSkuList, cardLayoutScan, cardLayoutTitle, drawerLayoutRecycleStore, edtCustomer,
          edtEmailAddress, edtMobileNo, edtOtp, imgOnlyDemo, imgVisble, maybellineBtnNo,
          maybellineBtnYes, mobileCheckbox, noNameCheckbox, posmBtnFirst, posmBtnSecond, radioF,
          radioGrp, radioM, radioOther, rlCompleteLayout, rlDemoImg, rlOtp, rlSalesSource,
          rlTermCondition, saleBtnNo, saleBtnYes, scrollView, skingnBtnNo, skingnBtnYes, spinAge,
          spinSkinType, spinSourceofSales, textUserNm, txtHistory);
    }
    // getResourceName gives the full package:type/entry name. If both edt_otp and txt_history were
    // absent, only edt_otp would be named, because it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
