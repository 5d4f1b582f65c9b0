/*
 * Checks that ScannerResultActivity shows the Result extra in its result TextView, prefixed by its
 * label, with no server or login involved.
 */
package com.raldetix.enterprise.glaflyenterprisepro.ui.activity;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import com.raldetix.enterprise.glaflyenterprisepro.AppTestBase;
import com.raldetix.enterprise.glaflyenterprisepro.R;

import org.junit.Test;
import org.robolectric.Robolectric;

public class ScannerResultActivityTest extends AppTestBase {

    @Test
    public void showsTheScannedText() {
        ScannerResultActivity page = Robolectric.buildActivity(ScannerResultActivity.class,
                new Intent().putExtra("Result", "DD2405180481")).setup().get();
        // The label is joined straight to the scanned string, with no space between.
        assertEquals("结果:DD2405180481", ((TextView) page.findViewById(R.id.result)).getText().toString());
    }
}
