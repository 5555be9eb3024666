package com.bratetix.lorealbaMabeline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Fails when aapt's resource apk or the generated R stop reaching the app under Robolectric. */
@RunWith(RobolectricTestRunner.class)
public class ResourcePipelineTest {

    @Test
    public void layoutInflatesAndStringResolvesThroughGeneratedR() {
        Context context = RuntimeEnvironment.getApplication();
        View view = LayoutInflater.from(context).inflate(R.layout.single_line, null);
        assertNotNull(view);
        assertEquals("com.bratetix.lorealbaMabeline", context.getPackageName());
        assertEquals(context.getString(R.string.app_name), context.getResources().getString(R.string.app_name));
        assertEquals(false, context.getString(R.string.app_name).isEmpty());
    }
}
