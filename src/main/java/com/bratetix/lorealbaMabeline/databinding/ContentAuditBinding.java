/*
 * Binds the audit layout, whose only required child is an ExpandableListView with ID list. inflate
 * creates the tree, and bind checks for that child before building the instance with the root
 * LinearLayout.
 */
package com.bratetix.lorealbaMabeline.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratetix.lorealbaMabeline.R;

/**
 * Generated ViewBinding class for content_audit.xml.
 */
public final class ContentAuditBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final ExpandableListView list;

    private ContentAuditBinding(@NonNull LinearLayout rootView, @NonNull ExpandableListView list) {
        this.rootView = rootView;
        this.list = list;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ContentAuditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ContentAuditBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as the inflated root; when attachToParent is
        // true, the parent must be non-null for addView.
        View root = inflater.inflate(R.layout.content_audit, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ContentAuditBinding bind(@NonNull View rootView) {
        int id;
        // If no descendant has R.id.list, the block breaks with id still set, and the code after
        // it reports that ID in a NullPointerException; otherwise the cast requires the root to be
        // a LinearLayout.
        missingId: {
            id = R.id.list;
            ExpandableListView list = ViewBindings.findChildViewById(rootView, id);
            if (list == null) {
                break missingId;
            }

            return new ContentAuditBinding((LinearLayout) rootView, list);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
