/*
 * Inflates generated view bindings against the app's no-action-bar theme and checks, by
 * reflection, that every public instance field of each binding holds a view or a nested binding.
 * assertBound recurses into included bindings, so one call covers a whole screen. The checkout
 * test also confirms that the included content's root and its recycler are the very views found by
 * id in the inflated tree.
 */
package com.bratetix.lorealbaMabeline.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.viewbinding.ViewBinding;

import com.bratetix.lorealbaMabeline.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Fails when a written layout loses a view, an id or a type that its generated binding looks up. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    /**
     * A themed context is used so that layouts referring to theme attributes resolve as they would
     * in the app.
     */
    private final LayoutInflater inflater = LayoutInflater.from(
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme_NoActionBar));

    @Test
    public void screenContentRowAndDialogBindEveryView() throws Exception {
        assertBound(ContentStockCheckBinding.inflate(inflater));
        // A row layout is inflated with a parent for its layout params but is not attached, as an
        // adapter does.
        assertBound(ItemStockLayoutBinding.inflate(inflater, new FrameLayout(inflater.getContext()), false));
        assertBound(CustomBarCodeDialogBinding.inflate(inflater));
    }

    @Test
    public void checkoutScreenBindsItsIncludedContent() throws Exception {
        ActivityBacheckoutBinding binding = ActivityBacheckoutBinding.inflate(inflater);
        assertBound(binding);
        // assertSame checks identity: the included binding must wrap the view that is actually in
        // the tree, not a separate copy.
        assertSame(binding.getRoot().findViewById(R.id.contentCheckout), binding.contentCheckout.getRoot());
        assertSame(binding.contentCheckout.getRoot().findViewById(R.id.recycl_questionire), binding.contentCheckout.recyclQuestionire);
    }

    /** Every public view of the binding, and of the bindings it includes, is there. */
    private static void assertBound(ViewBinding binding) throws IllegalAccessException {
        assertNotNull(binding.getRoot());
        // getFields returns public fields only, inherited ones included; static members are
        // skipped next.
        for (Field f : binding.getClass().getFields()) {
            if (Modifier.isStatic(f.getModifiers())) {
                continue;
            }
            Object value = f.get(binding);
            // A null field means the binding found no view for it; the message names the binding
            // class and the field.
            assertNotNull(binding.getClass().getSimpleName() + "." + f.getName(), value);
            // Included layouts appear as nested bindings and are checked by the same rules.
            if (value instanceof ViewBinding) {
                assertBound((ViewBinding) value);
            } else {
                assertTrue(f.getName(), value instanceof View);
            }
        }
    }
}
