/*
 * Holds typed references to the views of the content_leave_mangemnt layout, which are looked up
 * once when the object is created so callers can use final fields instead of repeated lookups.
 * Both inflate overloads build the view tree and pass its root to bind. bind checks twenty-three
 * ids in a fixed order and either builds the object or throws, naming the first id it could not
 * find. A successful bind means every field is non-null and sits in the tree returned by getRoot.
 * No field changes after construction.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The constructor is
 * private, so instances come only from bind, either called directly or reached through an inflate
 * overload.
 */
public final class ContentLeaveMangemntBinding implements ViewBinding {
  /**
   * Kept as a LinearLayout because bind casts the view it receives to that type before
   * constructing.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field is assigned once in the constructor and points into the tree under rootView.
   * If a view is later removed from or replaced in that tree, the field still points to the old
   * object.
   */
  @NonNull
  public final AppCompatTextView balanceleaveSLTV;

  @NonNull
  public final AppCompatTextView balanceleaveTV;

  @NonNull
  public final AppCompatTextView balanceleaveTotTV;

  @NonNull
  public final CardView cardApplyLeave;

  @NonNull
  public final CardView cardLeaveStatus;

  @NonNull
  public final AppCompatTextView earnedleaveSLTV;

  @NonNull
  public final AppCompatTextView earnedleaveTV;

  @NonNull
  public final AppCompatTextView earnedleaveTotalTV;

  @NonNull
  public final RecyclerView recyclLeave;

  @NonNull
  public final LinearLayoutCompat rlEmrLeave;

  @NonNull
  public final NestedScrollView rlLeaveLeadger;

  @NonNull
  public final LinearLayoutCompat rlPersonalLeave;

  @NonNull
  public final LinearLayoutCompat rlTotalLeave;

  @NonNull
  public final AppCompatTextView takenmonthleaveSLTV;

  @NonNull
  public final AppCompatTextView takenmonthleaveTV;

  @NonNull
  public final AppCompatTextView takenmonthleaveTotTV;

  @NonNull
  public final AppCompatTextView totleavetakenSLTV;

  @NonNull
  public final AppCompatTextView totleavetakenTV;

  @NonNull
  public final AppCompatTextView totleavetakentot;

  @NonNull
  public final AppCompatTextView tvEmrLeave;

  @NonNull
  public final AppCompatTextView tvHeader;

  /**
   * Typed as a plain TextView, unlike the AppCompatTextView siblings, so any TextView subclass
   * carrying this id satisfies bind.
   */
  @NonNull
  public final TextView tvNodata;

  @NonNull
  public final AppCompatTextView tvPersonalLeave;

  /**
   * Performs no checks of its own and relies on bind having already found every view under the
   * same root.
   */
  private ContentLeaveMangemntBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView balanceleaveSLTV, @NonNull AppCompatTextView balanceleaveTV,
      @NonNull AppCompatTextView balanceleaveTotTV, @NonNull CardView cardApplyLeave,
      @NonNull CardView cardLeaveStatus, @NonNull AppCompatTextView earnedleaveSLTV,
      @NonNull AppCompatTextView earnedleaveTV, @NonNull AppCompatTextView earnedleaveTotalTV,
      @NonNull RecyclerView recyclLeave, @NonNull LinearLayoutCompat rlEmrLeave,
      @NonNull NestedScrollView rlLeaveLeadger,
      @NonNull LinearLayoutCompat rlPersonalLeave, @NonNull LinearLayoutCompat rlTotalLeave,
      @NonNull AppCompatTextView takenmonthleaveSLTV, @NonNull AppCompatTextView takenmonthleaveTV,
      @NonNull AppCompatTextView takenmonthleaveTotTV,
      @NonNull AppCompatTextView totleavetakenSLTV,
      @NonNull AppCompatTextView totleavetakenTV, @NonNull AppCompatTextView totleavetakentot,
      @NonNull AppCompatTextView tvEmrLeave, @NonNull AppCompatTextView tvHeader,
      @NonNull TextView tvNodata, @NonNull AppCompatTextView tvPersonalLeave) {
    this.rootView = rootView;
    this.balanceleaveSLTV = balanceleaveSLTV;
    this.balanceleaveTV = balanceleaveTV;
    this.balanceleaveTotTV = balanceleaveTotTV;
    this.cardApplyLeave = cardApplyLeave;
    this.cardLeaveStatus = cardLeaveStatus;
    this.earnedleaveSLTV = earnedleaveSLTV;
    this.earnedleaveTV = earnedleaveTV;
    this.earnedleaveTotalTV = earnedleaveTotalTV;
    this.recyclLeave = recyclLeave;
    this.rlEmrLeave = rlEmrLeave;
    this.rlLeaveLeadger = rlLeaveLeadger;
    this.rlPersonalLeave = rlPersonalLeave;
    this.rlTotalLeave = rlTotalLeave;
    this.takenmonthleaveSLTV = takenmonthleaveSLTV;
    this.takenmonthleaveTV = takenmonthleaveTV;
    this.takenmonthleaveTotTV = takenmonthleaveTotTV;
    this.totleavetakenSLTV = totleavetakenSLTV;
    this.totleavetakenTV = totleavetakenTV;
    this.totleavetakentot = totleavetakentot;
    this.tvEmrLeave = tvEmrLeave;
    this.tvHeader = tvHeader;
    this.tvNodata = tvNodata;
    this.tvPersonalLeave = tvPersonalLeave;
  }

  /**
   * Returns the exact view passed to bind; after an inflate call this is the freshly inflated
   * layout root, not the parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root's layout_ attributes produce no LayoutParams until the caller
   * attaches the view somewhere.
   */
  @NonNull
  public static ContentLeaveMangemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because parent.addView is called on it
   * without a check.
   */
  @NonNull
  public static ContentLeaveMangemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the inflater build LayoutParams of the parent's type
    // from the root's layout attributes without attaching. Attaching here instead would make
    // inflate return the parent, and bind would then search under the wrong view.
    @SuppressLint("InflateParamsMissingNullCheck") View root = inflater.inflate(R.layout.content_leave_mangemnt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so the binding refers to the same views whether or not they
    // were attached.
    return bind(root);
  }

  /**
   * Inflates nothing itself; it only looks up ids below the view it is given, so it also works on
   * a tree that was inflated elsewhere.
   */
  @NonNull
  public static ContentLeaveMangemntBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // The block ends with a return, so code after it runs only after a break, with id holding the
    // id that failed. Example: if balanceleaveSL_TV and balanceleaveTV are found but
    // balanceleave_tot_TV is not, the third break leaves id as R.id.balanceleave_tot_TV, and the
    // later lookups never run.
    missingId: {
      id = R.id.balanceleaveSL_TV;
      // A view of another type under this id fails at this assignment with ClassCastException
      // instead of reaching the null check.
      AppCompatTextView balanceleaveSLTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceleaveSLTV == null) {
        break missingId;
      }

      id = R.id.balanceleaveTV;
      AppCompatTextView balanceleaveTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceleaveTV == null) {
        break missingId;
      }

      id = R.id.balanceleave_tot_TV;
      AppCompatTextView balanceleaveTotTV = ViewBindings.findChildViewById(rootView, id);
      if (balanceleaveTotTV == null) {
        break missingId;
      }

      id = R.id.card_apply_leave;
      CardView cardApplyLeave = ViewBindings.findChildViewById(rootView, id);
      if (cardApplyLeave == null) {
        break missingId;
      }

      id = R.id.card_leave_status;
      CardView cardLeaveStatus = ViewBindings.findChildViewById(rootView, id);
      if (cardLeaveStatus == null) {
        break missingId;
      }

      id = R.id.earnedleaveSL_TV;
      AppCompatTextView earnedleaveSLTV = ViewBindings.findChildViewById(rootView, id);
      if (earnedleaveSLTV == null) {
        break missingId;
      }

      id = R.id.earnedleaveTV;
      AppCompatTextView earnedleaveTV = ViewBindings.findChildViewById(rootView, id);
      if (earnedleaveTV == null) {
        break missingId;
      }

      id = R.id.earnedleave_total_TV;
      AppCompatTextView earnedleaveTotalTV = ViewBindings.findChildViewById(rootView, id);
      if (earnedleaveTotalTV == null) {
        break missingId;
      }

      id = R.id.recycl_leave;
      // Only the RecyclerView itself is bound; the code that owns this binding must give it an
      // adapter and a layout manager before it can show rows.
      RecyclerView recyclLeave = ViewBindings.findChildViewById(rootView, id);
      if (recyclLeave == null) {
        break missingId;
      }

      id = R.id.rlEmrLeave;
      LinearLayoutCompat rlEmrLeave = ViewBindings.findChildViewById(rootView, id);
      if (rlEmrLeave == null) {
        break missingId;
      }

      id = R.id.rlLeaveLeadger;
      NestedScrollView rlLeaveLeadger = ViewBindings.findChildViewById(rootView, id);
      if (rlLeaveLeadger == null) {
        break missingId;
      }

      id = R.id.rlPersonalLeave;
      LinearLayoutCompat rlPersonalLeave = ViewBindings.findChildViewById(rootView, id);
      if (rlPersonalLeave == null) {
        break missingId;
      }

      id = R.id.rlTotalLeave;
      LinearLayoutCompat rlTotalLeave = ViewBindings.findChildViewById(rootView, id);
      if (rlTotalLeave == null) {
        break missingId;
      }

      id = R.id.takenmonthleaveSL_TV;
      AppCompatTextView takenmonthleaveSLTV = ViewBindings.findChildViewById(rootView, id);
      if (takenmonthleaveSLTV == null) {
        break missingId;
      }

      id = R.id.takenmonthleaveTV;
      AppCompatTextView takenmonthleaveTV = ViewBindings.findChildViewById(rootView, id);
      if (takenmonthleaveTV == null) {
        break missingId;
      }

      id = R.id.takenmonthleave_tot_TV;
      AppCompatTextView takenmonthleaveTotTV = ViewBindings.findChildViewById(rootView, id);
      if (takenmonthleaveTotTV == null) {
        break missingId;
      }

      id = R.id.totleavetakenSL_TV;
      AppCompatTextView totleavetakenSLTV = ViewBindings.findChildViewById(rootView, id);
      if (totleavetakenSLTV == null) {
        break missingId;
      }

      id = R.id.totleavetakenTV;
      AppCompatTextView totleavetakenTV = ViewBindings.findChildViewById(rootView, id);
      if (totleavetakenTV == null) {
        break missingId;
      }

      id = R.id.totleavetakentot;
      AppCompatTextView totleavetakentot = ViewBindings.findChildViewById(rootView, id);
      if (totleavetakentot == null) {
        break missingId;
      }

      id = R.id.tvEmrLeave;
      AppCompatTextView tvEmrLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvEmrLeave == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      AppCompatTextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.tvNodata;
      // The lookup result is assigned to a TextView, so this check accepts any TextView, whereas
      // the other text lookups require AppCompatTextView.
      TextView tvNodata = ViewBindings.findChildViewById(rootView, id);
      if (tvNodata == null) {
        break missingId;
      }

      id = R.id.tvPersonalLeave;
      AppCompatTextView tvPersonalLeave = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalLeave == null) {
        break missingId;
      }

      // The cast runs only after all twenty-three lookups have succeeded. A root that is not a
      // LinearLayout fails here with ClassCastException rather than the missing-view exception.
      return new ContentLeaveMangemntBinding((LinearLayout) rootView, balanceleaveSLTV,
          balanceleaveTV, balanceleaveTotTV, cardApplyLeave, cardLeaveStatus, earnedleaveSLTV,
          earnedleaveTV, earnedleaveTotalTV, recyclLeave, rlEmrLeave, rlLeaveLeadger,
          rlPersonalLeave, rlTotalLeave, takenmonthleaveSLTV, takenmonthleaveTV,
          takenmonthleaveTotTV, totleavetakenSLTV, totleavetakenTV, totleavetakentot, tvEmrLeave,
          tvHeader, tvNodata, tvPersonalLeave);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // something ending in id/tvHeader rather than a bare number. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException even though nothing null was dereferenced, so callers that
    // handle binding failures must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
