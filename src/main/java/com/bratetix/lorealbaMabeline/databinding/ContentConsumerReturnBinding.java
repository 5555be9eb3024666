/*
 * Wraps the views of the content_consumer_return layout (a LinearLayout root with four Buttons,
 * two CardViews, a RecyclerView, five EditTexts, an ImageView, a RadioGroup, three RadioButtons,
 * two inner LinearLayouts and a TextView) as twenty typed fields. Both inflate methods inflate
 * without attaching, optionally add the root to a parent, and call bind. bind resolves all twenty
 * children in a fixed order and only then builds the object. A caller therefore gets either every
 * view or a NullPointerException naming the first missing one. getRoot hands back the root for use
 * as a content view.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class ContentConsumerReturnBinding implements ViewBinding {
  /**
   * The root handed to bind, cast to LinearLayout; getRoot returns it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnEnterCode;

  @NonNull
  public final Button btnScan;

  @NonNull
  public final Button btnSendOtp;

  @NonNull
  public final Button btnSkuList;

  @NonNull
  public final CardView cardLayoutScan;

  @NonNull
  public final CardView cardLayoutTitle;

  @NonNull
  public final RecyclerView drawerLayoutRecycleStore;

  @NonNull
  public final EditText edtBillNo;

  @NonNull
  public final EditText edtCustomer;

  @NonNull
  public final EditText edtEmailAddress;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtOtp;

  @NonNull
  public final ImageView imgBill;

  /**
   * radioF, radioM and radioOther are kept apart from radioGrp; bind finds each by its own id
   * rather than through the group.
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
  public final LinearLayout rlBillReturnImg;

  @NonNull
  public final LinearLayout rlSendOtp;

  @NonNull
  public final TextView txtHistory;

  /**
   * Private, with twenty view arguments in the order bind passes them; reordering parameters of
   * the same type, such as the five EditTexts, would still compile but would silently swap which
   * view each field holds.
   */
  private ContentConsumerReturnBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnEnterCode, @NonNull Button btnScan, @NonNull Button btnSendOtp,
      @NonNull Button btnSkuList, @NonNull CardView cardLayoutScan,
      @NonNull CardView cardLayoutTitle, @NonNull RecyclerView drawerLayoutRecycleStore,
      @NonNull EditText edtBillNo, @NonNull EditText edtCustomer, @NonNull EditText edtEmailAddress,
      @NonNull EditText edtMobileNo, @NonNull EditText edtOtp, @NonNull ImageView imgBill,
      @NonNull RadioButton radioF, @NonNull RadioGroup radioGrp, @NonNull RadioButton radioM,
      @NonNull RadioButton radioOther, @NonNull LinearLayout rlBillReturnImg,
      @NonNull LinearLayout rlSendOtp, @NonNull TextView txtHistory) {
    this.rootView = rootView;
    this.btnEnterCode = btnEnterCode;
    this.btnScan = btnScan;
    this.btnSendOtp = btnSendOtp;
    this.btnSkuList = btnSkuList;
    this.cardLayoutScan = cardLayoutScan;
    this.cardLayoutTitle = cardLayoutTitle;
    this.drawerLayoutRecycleStore = drawerLayoutRecycleStore;
    this.edtBillNo = edtBillNo;
    this.edtCustomer = edtCustomer;
    this.edtEmailAddress = edtEmailAddress;
    this.edtMobileNo = edtMobileNo;
    this.edtOtp = edtOtp;
    this.imgBill = imgBill;
    this.radioF = radioF;
    this.radioGrp = radioGrp;
    this.radioM = radioM;
    this.radioOther = radioOther;
    this.rlBillReturnImg = rlBillReturnImg;
    this.rlSendOtp = rlSendOtp;
    this.txtHistory = txtHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentConsumerReturnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout parameters, and the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentConsumerReturnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater never adds the view; adding happens below only when asked,
    // and attachToParent true with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.content_consumer_return, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentConsumerReturnBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id for the error message.
    int id;
    // With twenty lookups only the first absent child is reported: if both edt_otp and txt_history
    // are missing, the break happens at edt_otp and txt_history is never checked.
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

      id = R.id.btn_send_otp;
      Button btnSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (btnSendOtp == null) {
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

      id = R.id.edt_bill_no;
      EditText edtBillNo = ViewBindings.findChildViewById(rootView, id);
      if (edtBillNo == null) {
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

      id = R.id.img_bill;
      ImageView imgBill = ViewBindings.findChildViewById(rootView, id);
      if (imgBill == null) {
        break missingId;
      }

      id = R.id.radioF;
      RadioButton radioF = ViewBindings.findChildViewById(rootView, id);
      if (radioF == null) {
        break missingId;
      }

      // The group is looked up after radioF, so a missing radioF is reported even when radioGrp is
      // also absent.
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

      id = R.id.rl_bill_return_img;
      LinearLayout rlBillReturnImg = ViewBindings.findChildViewById(rootView, id);
      if (rlBillReturnImg == null) {
        break missingId;
      }

      id = R.id.rl_send_otp;
      LinearLayout rlSendOtp = ViewBindings.findChildViewById(rootView, id);
      if (rlSendOtp == null) {
        break missingId;
      }

      id = R.id.txt_history;
      TextView txtHistory = ViewBindings.findChildViewById(rootView, id);
      if (txtHistory == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; the LinearLayout cast throws
      // ClassCastException for any other root, and only after all twenty children were found.
      return new ContentConsumerReturnBinding((LinearLayout) rootView, btnEnterCode, btnScan,
          btnSendOtp, btnSkuList, cardLayoutScan, cardLayoutTitle, drawerLayoutRecycleStore,
          edtBillNo, edtCustomer, edtEmailAddress, edtMobileNo, edtOtp, imgBill, radioF, radioGrp,
          radioM, radioOther, rlBillReturnImg, rlSendOtp, txtHistory);
    }
    // Only reached through a break; id still holds the failed lookup, which getResourceName turns
    // into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
