/*
 * Serves as the launcher screen of a tools hub. click_palan reads the clicked view's tag, stores a
 * screen title or sound flag through settings, and opens the matching screen. The QR scanner and
 * torch go through openCameraFeature, which shows an explanatory dialog when camera permission is
 * missing; onRequestPermissionsResult then resumes the feature remembered in pendingFeature.
 * onCreate builds one static adaptive banner when AdGate allows it, and showAdView moves that
 * single banner into whichever screen's layout asks for it, so other screens share it until
 * onDestroy releases it.
 */
package ixtadex;

import permissions.PermissionUtil;

import app.click.ClickActionListener;

import app.util.MultiTypeHolder;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import age.age_diff;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import adconfig.AdGate;

import adlisteners.BannerAdListener;

import cybetec.audio_play;

import bmi.BMI;

import calculator.CompoundInterest;
import calculator.EMICalulcation;
import calculator.GstCalulation;
import calculator.SimpleInterestActivity;

import eltazo.Main_cash;

import quavitec.Compasss_Activity;

import app.ads.Strings;

import flashh.FlashlightIntentService;

import androidx.appcompat.app.AppCompatActivity;

import dorvovia.Clock_Activity;
import dorvovia.NW_Activity;
import dorvovia.Toss_Activity;

import stop_watch.Main_stop;

public class MainActivity extends AppCompatActivity {
    /**
     * Created in onCreate, so click_palan and onRequestPermissionsResult rely on onCreate having
     * run first; calls on it persist titles and int flags that the opened screens read.
     */
    public MultiTypeHolder settings;

    /**
     * Static so that one banner instance is shared by every screen that calls showAdView; it stays
     * null when AdGate refuses ads, and showAdView then hides the banner layout.
     */
    public static AdView adView;

    /**
     * Compares the view's tag against fixed strings in order and stops at the first match; a tag
     * that matches none leaves intent null, so nothing opens. Tags 201 and 202 both open age_diff
     * and differ only in the saved title.
     */
    public void click_palan(View view) {
        Intent intent = null;


        if (Strings.hasTag(view,"201")) {
            settings.saveTitle(this,"Age calculator");
            intent = new Intent(this, age_diff.class);
        } else if (Strings.hasTag(view,"202")) {
            settings.saveTitle(this,"Age difference");
            intent = new Intent(this, age_diff.class);
        } else if (Strings.hasTag(view,"204")) {
            settings.saveTitle(this,"Cash Count");
            intent = new Intent(this, Main_cash.class);
        } else if (Strings.hasTag(view,"205")) {

            // Tags 205 and 206 open the same audio_play screen and differ only in storing 0 or 1
            // under sound_falggg; no title is saved for them.
            settings.saveInt(0,this,"sound_falggg");
            intent = new Intent(this, audio_play.class);
        } else if (Strings.hasTag(view,"206")) {

            settings.saveInt(1,this,"sound_falggg");
            intent = new Intent(this, audio_play.class);
        } else if (Strings.hasTag(view,"207")) {
            settings.saveTitle(this,"Stop Watch");
            intent = new Intent(this, Main_stop.class);
        } else if (Strings.hasTag(view,"208")) {
            settings.saveTitle(this,"Compass");
            intent = new Intent(this, Compasss_Activity.class);
        } else if (Strings.hasTag(view,"216")) {
            settings.saveTitle(this,"Simple Interest");
            intent= new Intent(this, SimpleInterestActivity.class);
        } else if (Strings.hasTag(view,"217")) {
            settings.saveTitle(this,"Compound Interest");
            intent= new Intent(this, CompoundInterest.class);
        } else if (Strings.hasTag(view,"218")) {
            settings.saveTitle(this,"EMI Calculator");
            intent= new Intent(this, EMICalulcation.class);
        } else if (Strings.hasTag(view,"219")) {
            settings.saveTitle(this,"GST Calculator");
            intent= new Intent(this, GstCalulation.class);
        }
        else  if (Strings.hasTag(view,"220")) {
            settings.saveTitle(this,"World Clock");
            intent= new Intent(this, Clock_Activity.class);
        }
        else  if (Strings.hasTag(view,"221")) {
            settings.saveTitle(this,"Number to Word");
            intent= new Intent(this, NW_Activity.class);
        }
        else  if (Strings.hasTag(view,"222")) {
            settings.saveTitle(this,"Coin Toss");
            intent= new Intent(this, Toss_Activity.class);
        }
        else if (Strings.hasTag(view,"20001")) {
            // pendingFeature is set before the permission check so that, if the system permission
            // flow runs, onRequestPermissionsResult opens the scanner (10213) instead of toggling
            // the torch; the return skips the shared startActivity at the end.
            pendingFeature = 10213;
            openCameraFeature(0);
            return;
        }
        else if (Strings.hasTag(view,"20002")) {
            pendingFeature = 0;
            openCameraFeature(1);
            return;
        }
        else if (Strings.hasTag(view,"203")) 
            intent = new Intent(this, BMI.class);
        

        if (intent != null)
            startActivity(intent);
    }

    /**
     * Feature 0 means the QR scanner and any other value means the torch. On Android 6.0 and later
     * without camera permission, it only shows a dialog and returns, and the OK button's
     * ClickActionListener continues from there. Below 6.0, or with permission already granted, it
     * acts at once.
     */
    public final void openCameraFeature(final int feature) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (PermissionUtil.checkCameraPermission(this) != PackageManager.PERMISSION_GRANTED) {
                final Dialog dialog = new Dialog(this, android.R.style.Theme_DeviceDefault_Light_Dialog_NoActionBar_MinWidth);
                dialog.setContentView(R.layout.permission_dialog);
                TextView okButton = (TextView) dialog.findViewById(R.id.okayPer);
                okButton.setText("Ok");
                TextView messageView = (TextView) dialog.findViewById(R.id.massage_dialog);
                TextView titleView = (TextView) dialog.findViewById(R.id.title_dialog);
                titleView.setText("Permission");
                // Reads C_permission from the smart_tool_pref preferences. The value 2 matches
                // what onRequestPermissionsResult stores after a denial with no rationale left to
                // show, so the message sends the user to the settings page instead of asking
                // again.
                int status = getSharedPreferences("smart_tool_pref", Context.MODE_PRIVATE).getInt("C_permission", 0);
                if (status == 2) {
                    messageView.setText(feature == 0 ? "To use QR / Bar code scanner, Please grant the camera permission in settings page" : "To use Torch Light, Please grant the camera permission in settings page");
                } else {
                    messageView.setText(feature == 0 ? "To use QR / Bar code scanner, Please grant the camera permission" : "To use Torch Light, Please grant the camera permission");
                }
                okButton.setOnClickListener(new ClickActionListener(this, 4, dialog));
                dialog.show();
                return;
            }
        }
        if (feature == 0) {
            startActivity(new Intent(this, QRScannerActivity.class));
        } else {
            toggleFlashlight();
        }
    }

    /**
     * Remembers which camera feature to resume after a permission result: 10213 means the scanner,
     * and any other value means the torch.
     */
    public int pendingFeature = 0;

    /**
     * Flips the torch by sending the service the action opposite to its static isFlashOn flag; for
     * example, a false flag sends TURN_ON.
     */
    public final void toggleFlashlight() {
        Intent intent = new Intent(getApplicationContext(), FlashlightIntentService.class);
        if (!FlashlightIntentService.isFlashOn) {
            intent.setAction("flashlight_app.TURN_ON");
        } else {
            intent.setAction("flashlight_app.TURN_OFF");
        }
        startService(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 153 is handled. A grant stores 1 under C_permission and resumes the
        // pending feature. A denial stores 2 when the system will no longer show a rationale, or 0
        // when it still would for the camera permission. An empty result array changes nothing.
        if (requestCode == 153) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                settings.saveInt(1, this, "C_permission");
                if (pendingFeature == 10213) {
                    startActivity(new Intent(this, QRScannerActivity.class));
                } else {
                    toggleFlashlight();
                }
            } else if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_DENIED) {
                if (!shouldShowRequestPermissionRationale(permissions[0])) {
                    settings.saveInt(2, this, "C_permission");
                } else if (Manifest.permission.CAMERA.equals(permissions[0]))
                    settings.saveInt(0, this, "C_permission");
            }
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.tools_main);

        // Must exist before any click or permission callback, since both use it.
        settings=new MultiTypeHolder(16, false);


        if(AdGate.canShowAds(this)){

            // Each onCreate replaces the static banner with a new instance.
            adView = new AdView(this);
            Display display = getWindowManager().getDefaultDisplay();
            DisplayMetrics outMetrics = new DisplayMetrics();
            display.getMetrics(outMetrics);

            // Converts the screen width from pixels to dp for the adaptive banner size; for
            // example, 1080 px at density 2.75 gives 392.7, which is cut to 392 dp.
            float widthPx = outMetrics.widthPixels;
            float density = outMetrics.density;
            int adWidth = (int) (widthPx / density);
            adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
            adView.setAdUnitId("YOUR_BANNER_AD_UNIT_ID");
            adView.setAdListener(new BannerAdListener(0));


            AdRequest adRequest = new AdRequest(new MultiTypeHolder(29));
            adView.loadAd(adRequest);

        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (adView != null) adView.destroy();
        // The destroyed banner is dropped, so no other screen attaches it again.
        adView = null;
    }

    @Override
    public final void onResume() {
        super.onResume();
        if(AdGate.canShowAds(this)) {
            // Runs on every resume so the shared banner is pulled back into this screen after
            // another screen has taken it.
            LinearLayout adLayout = (LinearLayout) findViewById(R.id.adBannerLayout);
            showAdView(adLayout);
        }
    }

    /**
     * Moves the shared banner into the given layout, or hides the layout when there is no banner.
     *
     * @param l - banner layout in screen
     */
    public static void showAdView(LinearLayout l){
        try {
            if (adView != null) {
                final ViewGroup oldParent = ((ViewGroup) adView.getParent());
                // A view can have only one parent, so the banner is detached first; removeAllViews
                // clears every child of the old parent, not just the banner.
                if (oldParent != null) oldParent.removeAllViews();
                l.removeAllViews();
                adView.measure(0,0);
                l.addView(adView);
                l.setVisibility(View.VISIBLE);
            }else{
                l.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Any failure while moving the banner hides the layout, and the screen keeps running.
            l.setVisibility(View.GONE);
        }
    }
}
