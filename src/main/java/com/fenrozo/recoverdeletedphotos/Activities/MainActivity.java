/*
 * Home screen that asks for storage permissions at launch, shows an Audience Network banner and
 * interstitial, and offers a bottom sheet with share, rate, more-apps and privacy-policy options.
 * Tapping an option records a pendingAction code. If an interstitial is ready, it is shown and its
 * dismiss callback later runs the action for that code; otherwise the action runs at once. The
 * permission callback reads pendingDestination to open the scan or restore screen after a full
 * grant. setupAds must run in onCreate before onResume, which reloads the interstitial without a
 * null check.
 */
package com.fenrozo.recoverdeletedphotos.Activities;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import b.b.k.l;

import c.d.b.c.o.b_2;

import com.fenrozo.recoverdeletedphotos.R;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import app.ui.listener.RestoredClickListener;
import app.ui.listener.ScanClickListener;
import c.app.recovery.util.StoragePaths;

import java.io.File;
import java.util.List;

public class MainActivity extends l implements View.OnClickListener {
    public TextView scanButton;
    public TextView restoredButton;
    /**
     * Created once in onCreate with the inflated option layout as its content; onClick dismisses
     * it and showDialog shows it.
     */
    public b_2 bottomSheet;
    public TextView privacyOption,shareOption,rateOption,moreOption;
    public AdView bannerAd;
    public InterstitialAd interstitialAd;


    public RelativeLayout bannerContainer;

    /**
     * Screen to open after the permission check: 0 none, 1 the scan screen, 2 the restore screen.
     */
    public int pendingDestination=0;
    /**
     * Option waiting behind an interstitial: 1 share, 2 rate, 3 more apps, 4 privacy policy; read
     * when the ad is dismissed.
     */
    public int pendingAction=0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        scanButton=findViewById(R.id.tvScan);
        restoredButton=findViewById(R.id.tvRestored);

        scanButton.setOnClickListener(new ScanClickListener(this));
        restoredButton.setOnClickListener(new RestoredClickListener(this));

        // Runs on every creation; with pendingDestination still 0, a full grant opens nothing and
        // only a permanent denial has an effect.
        requestPermissions();
        // Must precede onResume, because onResume calls loadAd on interstitialAd directly.
        setupAds();

        // The four option views are wired to this activity, so their taps arrive in onClick below.
        if (bottomSheet==null)
        {
            View view= LayoutInflater.from(this).inflate(R.layout.bottom_sheet_layout,null);
            privacyOption = view.findViewById(R.id.optprivacy);
            shareOption = view.findViewById(R.id.optshare);
            rateOption = view.findViewById(R.id.optrate);
            moreOption=view.findViewById(R.id.optmore);

            privacyOption.setOnClickListener(this);
            shareOption.setOnClickListener(this);
            rateOption.setOnClickListener(this);
            moreOption.setOnClickListener(this);

            bottomSheet=new b_2(this);
            bottomSheet.setContentView(view);
        }
    }
    /**
     * If no app on the device handles the market: scheme, startActivity throws
     * ActivityNotFoundException here; unlike shareApp, this method does not catch it.
     */
    public final void openMarket() {
        final String appPackageName = getPackageName(); // package name of the app
        startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse("market://details?id=" + appPackageName)));
    }

    public final void requestPermissions()
    {
//- Asks for app permissions to Read and write to external storage

        Dexter.withActivity(this)
                .withPermissions(
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                ).withListener(new MultiplePermissionsListener() {
            // A full grant opens the screen chosen by pendingDestination. A permanent denial can
            // no longer be answered by a system prompt, so the user is sent to this app's settings
            // page instead.
            @Override public void onPermissionsChecked(MultiplePermissionsReport report) {
                if(report.areAllPermissionsGranted())
                {
                    if (pendingDestination==1)
                    {
                        openScan();
                    }
                    else if (pendingDestination==2)
                    {
                        // The restore folder is made before the restore screen opens; mkdirs also
                        // creates any missing parent folders.
                        File path=new File(StoragePaths.restoreFolderPath);
                        if (!path.exists())
                            path.mkdirs();

                        openRestore();
                    }
                }
                if (report.isAnyPermissionPermanentlyDenied()) {

                    Toast.makeText(MainActivity.this,"Please allow permission to continue app",Toast.LENGTH_SHORT).show();
                    Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                    Uri uri = Uri.fromParts("package", MainActivity.this.getPackageName(), null);
                    intent.setData(uri);
                    MainActivity.this.startActivity(intent);

                }
            }

            @Override public void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token) {
                // Continues straight to the system prompt without showing any rationale first.
                token.continuePermissionRequest();
            }
        }).withErrorListener(new PermissionRequestErrorListener() {
            // Errors from the request are dropped, so a failed check neither opens a screen nor
            // tells the user.
            @Override
            public void onError(DexterError error) {

            }
        })
        .onSameThread()
                .check();

    }

    public final void openScan()
    {
        startActivity(new Intent(MainActivity.this,ScanActivity.class));
    }

    public final void openRestore()
    {
        startActivity(new Intent(MainActivity.this,RestoreScannedActivity.class));
    }
    /**
     * Any exception while building or starting the chooser is caught and dropped, so a failure
     * shows nothing.
     */
    public final void shareApp() {
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        try {
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.app_name));
            String shareText = "\nLet me recommend you this application\n\n";
            shareText = shareText + "https://play.google.com/store/apps/details?id=" + this.getApplication().getPackageName();
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
            startActivity(Intent.createChooser(shareIntent, "choose one"));
        } catch (Exception e) {
        }
    }

    public void confirmExit()
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(getString(R.string.app_name));
        builder.setMessage("Are you sure you want to exit?");

        builder.setPositiveButton("YES", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        builder.setNegativeButton("NO", new DialogInterface.OnClickListener() {
            public final void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }

    @Override
    public void onBackPressed() {
        confirmExit();
    }

    @Override
    public void onClick(View v) {
        // Each option records its code before checking for an interstitial that is loaded and not
        // invalidated. If one is ready, the action waits for onInterstitialDismissed; otherwise it
        // runs immediately.
        switch(v.getId())
        {
            case R.id.optshare:
                pendingAction=1;
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated())
                    interstitialAd.show();
                else
                    shareApp();
                 break;
            case R.id.optrate:
                pendingAction=2;
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated())
                    interstitialAd.show();
                else
                    openMarket();
                break;
            case R.id.optmore:
                pendingAction=3;
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated())
                    interstitialAd.show();
                else
                    openPublisherStore();
                break;

            case R.id.optprivacy:
                pendingAction=4;
                if (interstitialAd != null && interstitialAd.isAdLoaded() && !interstitialAd.isAdInvalidated())
                    interstitialAd.show();
                else
                {
                    Intent privacy=new Intent(this,PrivacyPolicy.class);
                    startActivity(privacy);
                }
                break;
            // Ids other than the four options return early, leaving the sheet open.
            default:
                return;
        }

        // Reached after any of the four options, whether an ad or the action was started.
        bottomSheet.dismiss();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Loads a new interstitial each time the screen returns, so one can be ready for the next
        // option tap.
        interstitialAd.loadAd();
    }

    /**
     * Opens the option sheet; the View argument is not used.
     */
    public void showDialog(View view)
    {
         bottomSheet.show();
    }
    public void setupAds()
    {
        interstitialAd = new InterstitialAd(this, getString(R.string.fb_interstitial));
        interstitialAd.setAdListener(new com.facebook.ads.InterstitialAdListener(){
            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Runs the action that onClick recorded once the user closes the ad; a code of 0
                // does nothing.
                if (pendingAction==1)
                    shareApp();
                else if (pendingAction==2)
                    openMarket();
                else if (pendingAction==3)
                    openPublisherStore();
                else if (pendingAction==4)
                {
                    Intent privacyIntent=new Intent(MainActivity.this,PrivacyPolicy.class);
                    startActivity(privacyIntent);
                }

            }

            // Load errors are dropped; with no loaded ad, onClick runs the actions directly.
            @Override
            public void onError(Ad ad, AdError adError) {

            }

            @Override
            public void onAdLoaded(Ad ad) {

            }

            @Override
            public void onAdClicked(Ad ad) {

            }

            @Override
            public void onLoggingImpression(Ad ad) {

            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {

            }
        });
        interstitialAd.loadAd();

        bannerContainer = findViewById(R.id.adfbView);
        bannerAd = new AdView(this, getString(R.string.fb_banner), AdSize.BANNER_HEIGHT_50);

        // Add the ad view to your activity layout
        bannerContainer.addView(bannerAd);

        bannerAd.setAdListener(new com.facebook.ads.AdListener() {
            @Override
            public void onError(Ad ad, AdError adError) {
                // Ad error callback
            }

            // The banner container is made visible only after a banner has loaded into it.
            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback
                bannerContainer.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });
        bannerAd.loadAd();
    }

    /**
     * Opens a store search for apps by the name held in publisherName, using the market: scheme.
     */
    public final void openPublisherStore() {
        final String publisherName = "Demo Publisher";
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse("market://search?q=pub:" + publisherName));
        startActivity(intent);
    }


}
