/*
 * Stand-in for androidx.viewbinding.ViewBinding (the view-binding runtime that Android's
 * Gradle plugin ships; no registry here serves it). The generated *Binding classes implement it.
 */
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

public interface ViewBinding {
    @NonNull
    View getRoot();
}
