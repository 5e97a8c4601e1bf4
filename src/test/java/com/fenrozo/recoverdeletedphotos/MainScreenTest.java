/*
 * Drives the main screen: its two buttons, the exit prompt on back, the permission request behind
 * Scan, the Restored button and the options sheet. Each test starts a fresh MainActivity; a tap's
 * effect is read as the next activity the shadow recorded, and getNextStartedActivity consumes it,
 * so successive reads walk through the intents in order. Only the storage test grants permissions
 * up front through Screens.useStorage; the others start without them.
 */
package com.fenrozo.recoverdeletedphotos;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.Settings;
import android.webkit.WebView;
import android.widget.TextView;

import c.app.recovery.util.StoragePaths;

import com.fenrozo.recoverdeletedphotos.Activities.MainActivity;
import com.fenrozo.recoverdeletedphotos.Activities.PrivacyPolicy;
import com.fenrozo.recoverdeletedphotos.Activities.RestoreScannedActivity;
import com.fenrozo.recoverdeletedphotos.Activities.ScanActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    /**
     * Used to build the expected settings Uri, share text and store links.
     */
    public static final String PACKAGE = "com.fenrozo.recoverdeletedphotos";

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void showsItsTwoButtonsAndBackAsksToExit() {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Scan", ((TextView) main.findViewById(R.id.tvScan)).getText().toString());
        assertEquals("Restored", ((TextView) main.findViewById(R.id.tvRestored)).getText().toString());

        // Back opens a confirm dialog rather than closing at once.
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        // Idling the main looper runs whatever the button click posted before finishing is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.isFinishing());
    }

    /** Before the permissions are granted, a tap on Scan waits for the system's answer. */
    public MainActivity askAndAnswer(int result) {
        // No useStorage call here, so the permissions start ungranted and the tap must ask for
        // them.
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        main.findViewById(R.id.tvScan).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertEquals(2, asked.requestedPermissions.length);
        assertTrue(java.util.Arrays.asList(asked.requestedPermissions).contains(Manifest.permission.READ_EXTERNAL_STORAGE));
        // The system's permission dialog is what starts, not the scan screen.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(main).getNextStartedActivity().getAction());
        // Granting in the shadow app as well keeps the activity's own permission checks in line
        // with the answer passed below.
        if (result == PackageManager.PERMISSION_GRANTED) {
            shadowOf(main.getApplication()).grantPermissions(asked.requestedPermissions);
        }
        // One result per requested permission, since the request holds two.
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{result, result});
        return main;
    }

    @Test
    public void grantedAnswerOpensThePendingScreen() {
        MainActivity main = askAndAnswer(PackageManager.PERMISSION_GRANTED);
        // The permission dialog intent was already consumed in askAndAnswer, so the next one
        // recorded is the scan screen.
        assertEquals(ScanActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void restoredCreatesTheRestoreFolderAndOpensItsScreen() {
        Screens.useStorage(storage);
        Screens.openFromMain(R.id.tvRestored, RestoreScannedActivity.class);
        // The temporary storage starts empty, so the folder exists only because the Restored tap
        // created it.
        assertTrue(new File(StoragePaths.restoreFolderPath).isDirectory());
    }

    @Test
    public void permanentDenialShowsToastAndOpensAppSettings() {
        // Both results are PERMISSION_DENIED; the screen answers with a toast and the app's
        // details page in settings.
        MainActivity main = askAndAnswer(PackageManager.PERMISSION_DENIED);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        assertEquals(Uri.fromParts("package", PACKAGE, null), settings.getData());
        assertEquals("Please allow permission to continue app", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the options sheet from the screen, taps an option and gives what it started. */
    public Intent option(MainActivity main, int option) {
        // A real touch at the word, not performClick, so "More" must be shown exactly once and be
        // hit-testable.
        Screens.tapWord(main, "More");
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        sheet.findViewById(option).performClick();
        // The sheet is dismissed by the tap itself, before its action is read.
        assertFalse(sheet.isShowing());
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void eachOptionRunsAtOnceAndThePrivacyPageLoads() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);

        Intent share = option(main, R.id.optshare);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The chooser wraps the actual send intent in EXTRA_INTENT; the text is checked there.
        Intent shared = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(shared.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + PACKAGE));
        // The same main screen is reused for each option; each call consumes exactly one started
        // intent.
        assertEquals(Uri.parse("market://details?id=" + PACKAGE), option(main, R.id.optrate).getData());
        assertEquals(Uri.parse("market://search?q=pub:Demo Publisher"), option(main, R.id.optmore).getData());

        Intent privacy = option(main, R.id.optprivacy);
        assertEquals(PrivacyPolicy.class.getName(), privacy.getComponent().getClassName());
        PrivacyPolicy page = Robolectric.buildActivity(PrivacyPolicy.class, privacy).setup().get();
        assertEquals("file:///android_asset/privacy.html", shadowOf(page.webView).getLastLoadedUrl());
        // read returns the first byte, or -1 for an empty asset, so a positive value means the
        // page is present and non-empty.
        assertTrue(page.getAssets().open("privacy.html").read() > 0);
    }
}
