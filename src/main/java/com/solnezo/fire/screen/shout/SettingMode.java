/*
 * Shows the settings screen, loads an interstitial ad and a banner ad, and binds three checkboxes
 * to boolean entries in the private "FireScreen" preferences. Each box starts from its stored
 * value and falls back to checked when the key is absent. Every toggle writes the new state back
 * at once under the keys "Sound", "TouchMode" or "VoiceMode".
 */
package com.solnezo.fire.screen.shout;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class SettingMode extends Activity {
    SharedPreferences sharedPref;
    /**
     * Each listener replaces this field with a fresh editor for every change, so no edits carry
     * over from one toggle to the next.
     */
    SharedPreferences.Editor prefEditor;
    private CheckBox chb_Sound;
    private CheckBox chb_Touch;
    private CheckBox chb_Voice;

    private AdView adView;
    private AdRequest adrequest;
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);


        //--------------------- Interstitial ad ---------------------------

        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.interst_adid));
        adrequest = new AdRequest.Builder().build();

        // The interstitial is shown from onAdLoaded, so it appears whenever loading finishes. The
        // listener is set before loadAd is called so that the loaded callback reaches it.
        interstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                interstitialAd.show();
            }
        });

        interstitialAd.loadAd(adrequest);


        //------------------ banner ad --------------------------------------


        adView = this.findViewById(R.id.adView);
        AdRequest bannerAdRequest = new AdRequest.Builder().build();
        adView.loadAd(bannerAdRequest);


        // The file name and the key strings below must match wherever these settings are read, or
        // the stored choices will not be seen there.
        sharedPref = getSharedPreferences("FireScreen",
                Context.MODE_PRIVATE);
        chb_Sound = this.findViewById(R.id.checkBoxSound);
        chb_Touch = this.findViewById(R.id.checkBoxTouch);
        chb_Voice = this.findViewById(R.id.checkBoxVoice);

        // The default of true means that on a first run all three boxes show checked and each
        // feature counts as on until it is unchecked.
        chb_Sound.setChecked(sharedPref.getBoolean("Sound", true));
        chb_Touch.setChecked(sharedPref.getBoolean("TouchMode", true));
        chb_Voice.setChecked(sharedPref.getBoolean("VoiceMode", true));


        // Listeners are attached only after the stored states are restored, so the setChecked
        // calls above do not trigger writes.
        chb_Sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked == true) {

                    // commit writes synchronously before returning, so unchecking Sound has
                    // already stored "Sound" as false when this callback ends.
                    prefEditor = sharedPref.edit();
                    prefEditor.putBoolean("Sound", true);
                    prefEditor.commit();
                } else {

                    prefEditor = sharedPref.edit();
                    prefEditor.putBoolean("Sound", false);
                    prefEditor.commit();
                }
            }
        });
        // Same pattern as Sound, applied to the "TouchMode" key.
        chb_Touch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked == true) {

                    prefEditor = sharedPref.edit();
                    prefEditor.putBoolean("TouchMode", true);
                    prefEditor.commit();
                } else {

                    prefEditor = sharedPref.edit();
                    prefEditor.putBoolean("TouchMode", false);
                    prefEditor.commit();
                }
            }
        });
        // Same pattern again, applied to the "VoiceMode" key.
        chb_Voice.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

            public void onCheckedChanged(CompoundButton buttonView,
                                         boolean isChecked) {
                if (isChecked == true) {

                    prefEditor = sharedPref.edit();
                    prefEditor.putBoolean("VoiceMode", true);
                    prefEditor.commit();
                } else {

                    prefEditor = sharedPref.edit();
                    prefEditor.putBoolean("VoiceMode", false);
                    prefEditor.commit();
                }
            }
        });
    }
}
