/*
 * Replaces the spinner's own dropdown with a dialog of check boxes built from the answers'
 * getAnswer text and selected flags. Each tick writes straight back into the answer objects. When
 * the dialog closes, for any reason, the spinner's one-line label is rebuilt and the listener gets
 * the whole list. setItemsProduct must run before the first tap: until then the list is empty and
 * the dialog has nothing to show.
 */
package com.bratetix.lorealbaMabeline.makeupexpert;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.ArrayAdapter;

import androidx.appcompat.widget.AppCompatSpinner;

import com.bratetix.lorealbaMabeline.gsonGetterSetter.MEMEAuditQuestion;

import java.util.ArrayList;
import java.util.List;

/**
 * A spinner for multiple-choice answers: a tap opens a list with a check box per answer, the
 * choice is kept in each answer's selected flag, and the spinner shows the chosen answers.
 */
public class MultiselectionCategorySpinnerSearch extends AppCompatSpinner {

    public interface MultiSpinnerListener {
        void onItemsSelected(List<MEMEAuditQuestion> items);
    }

    /**
     * Holds the caller's own list, not a copy, so the flags set here are seen by whoever passed it
     * in.
     */
    private ArrayList<MEMEAuditQuestion> items = new ArrayList<>();
    private MultiSpinnerListener listener;

    public MultiselectionCategorySpinnerSearch(Context context) {
        super(context);
    }

    public MultiselectionCategorySpinnerSearch(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MultiselectionCategorySpinnerSearch(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Sets the answers (shown by getAnswer) and the listener told after each choice. A
     * position of 0 or more marks that answer selected; -1 marks none.
     */
    public void setItemsProduct(ArrayList<MEMEAuditQuestion> items, int position, MultiSpinnerListener listener) {
        this.items = items;
        this.listener = listener;
        // Positions out of range are ignored; 5 with three answers selects nothing. Earlier flags
        // are never cleared, so flags already set on the objects stay set.
        if (position >= 0 && position < items.size()) {
            items.get(position).setSelected(true);
        }
        showSelection();
    }

    @Override
    public boolean performClick() {
        // The arrays are rebuilt from the flags on every tap, so the dialog opens with the choices
        // as they stand now.
        String[] labels = new String[items.size()];
        boolean[] checked = new boolean[items.size()];
        for (int i = 0; i < items.size(); i++) {
            labels[i] = items.get(i).getAnswer();
            checked[i] = items.get(i).isSelected();
        }
        new AlertDialog.Builder(getContext())
                .setMultiChoiceItems(labels, checked, (dialog, which, isChecked) -> items.get(which).setSelected(isChecked))
                .setPositiveButton(android.R.string.ok, (dialog, which) -> dialog.dismiss())
                .setOnDismissListener(dialog -> {
                    showSelection();
                    // Dismissal fires for OK, back and outside touches alike, so the listener
                    // hears about every closing, even one with no change.
                    if (listener != null) {
                        listener.onItemsSelected(items);
                    }
                })
                .show();
        // super.performClick() is never called, so the normal spinner dropdown never opens.
        return true;
    }

    /**
     * Rebuilds the label as a one-item adapter. Two chosen answers, "Matte" and "Gloss", show as
     * "Matte, Gloss", and no choice shows "Select".
     */
    private void showSelection() {
        StringBuilder text = new StringBuilder();
        for (MEMEAuditQuestion item : items) {
            if (item.isSelected()) {
                if (text.length() > 0) {
                    text.append(", ");
                }
                text.append(item.getAnswer());
            }
        }
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_spinner_item,
                new String[]{text.length() > 0 ? text.toString() : "Select"});
        setAdapter(adapter);
    }
}
