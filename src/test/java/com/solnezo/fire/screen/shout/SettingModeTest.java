/*
 * Robolectric tests that start SettingMode and check that its three check boxes load from and save
 * to the "FireScreen" preferences, and that its banner and interstitial appear. BOXES and KEYS are
 * paired by index, so box i must always be stored under key i.
 */
package com.solnezo.fire.screen.shout;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class SettingModeTest {
    private static final int[] BOXES = {R.id.checkBoxSound, R.id.checkBoxTouch, R.id.checkBoxVoice};
    private static final String[] KEYS = {"Sound", "TouchMode", "VoiceMode"};

    private final SharedPreferences prefs = RuntimeEnvironment.getApplication()
            .getSharedPreferences("FireScreen", Context.MODE_PRIVATE);

    private SettingMode open() {
        return Robolectric.buildActivity(SettingMode.class).setup().get();
    }

    @Test
    public void opensWithStoredStatesBelowTheActionBar() {
        // off = -1 runs with nothing written, so every box must come up checked (the default is
        // true). Each later pass clears the file and stores only KEYS[off] as false. For example,
        // off = 1 expects Sound checked, TouchMode unchecked and VoiceMode checked.
        for (int off = -1; off < 3; off++) {
            if (off >= 0) {
                prefs.edit().clear().putBoolean(KEYS[off], false).commit();
            }
            SettingMode screen = open();
            for (int i = 0; i < 3; i++) {
                assertEquals(KEYS[i], i != off, ((CheckBox) screen.findViewById(BOXES[i])).isChecked());
            }
            // The first box's top in window coordinates must be at or below the action bar height,
            // or the action bar would cover it.
            int[] place = new int[2];
            screen.findViewById(BOXES[0]).getLocationInWindow(place);
            assertTrue(place[1] >= screen.getActionBar().getHeight());
        }
    }

    @Test
    public void switchingWritesItsOwnKeyAtOnce() {
        SettingMode screen = open();
        for (int i = 0; i < 3; i++) {
            // Each box starts checked, so this click unchecks it. The fallback of true can pass
            // only if false was really written, and the second click's fallback of false proves
            // true was written.
            screen.findViewById(BOXES[i]).performClick();
            assertFalse(prefs.getBoolean(KEYS[i], true));
            screen.findViewById(BOXES[i]).performClick();
            assertTrue(prefs.getBoolean(KEYS[i], false));
        }
    }

    @Test
    public void interstitialShowsOnceLoaded() {
        SettingMode screen = open();
        // The most recent dialog is the interstitial shown once its load reports success. Its
        // title carries the ad unit id.
        TextView title = ShadowDialog.getLatestDialog().findViewById(android.R.id.title);
        assertTrue(title.isShown());
        assertEquals(screen.getString(R.string.interst_adid), title.getText().toString());
    }

    @Test
    public void bannerLoadsAndShows() {
        // A non-null background shows that loadAd reached the banner.
        View banner = open().findViewById(R.id.adView);
        assertTrue(banner.isShown());
        assertNotNull(banner.getBackground());
    }
}
