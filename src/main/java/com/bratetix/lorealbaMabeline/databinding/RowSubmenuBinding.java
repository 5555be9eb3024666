/*
 * Binds the row_submenu layout, exposing an ImageView and a TextView under a LinearLayout root.
 * inflate builds the tree and calls bind. bind looks up both children by id and throws, naming the
 * first absent one, if either is missing.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

public final class RowSubmenuBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgLogo;

    @NonNull
    public final TextView userNameTxt;

    /**
     * Private; bind supplies already null-checked views.
     */
    private RowSubmenuBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgLogo,
            @NonNull TextView userNameTxt) {
        this.rootView = rootView;
        this.imgLogo = imgLogo;
        this.userNameTxt = userNameTxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RowSubmenuBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the row is created detached and without parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RowSubmenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching is done below when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.row_submenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static RowSubmenuBinding bind(@NonNull View rootView) {
        // On the first missing view, break out with its id for the error message.
        int id;
        // Leaves the block on a failed lookup with id still set, so the error names img_logo or
        // user_name_txt.
        missingId: {
            id = R.id.img_logo;
            ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
            if (imgLogo == null) {
                break missingId;
            }

            id = R.id.user_name_txt;
            TextView userNameTxt = ViewBindings.findChildViewById(rootView, id);
            if (userNameTxt == null) {
                break missingId;
            }

            // Both lookups succeeded; the cast needs the layout's root to be a LinearLayout.
            return new RowSubmenuBinding((LinearLayout) rootView, imgLogo, userNameTxt);
        }
        // Converts the id into its package:id/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
