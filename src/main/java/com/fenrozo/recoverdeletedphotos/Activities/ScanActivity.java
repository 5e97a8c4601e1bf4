/*
 * Shows a scanning screen that starts a background ScanTask when it is created, hears back through
 * an inner Handler, and fills a grid with the GalleryItem results. ScanHandler switches on
 * message.what: 3000 updates a running file count, 1000 replaces the item list and fades out the
 * scan animation, and 2000 clears the selection. Items selected in ScanResultAdapter go to a
 * RestoreTask from either the restore button or the menu action, and that task gets the same
 * handler. The toolbar and restore panel sit in static fields that are shared across instances and
 * released in onDestroy.
 */
package com.fenrozo.recoverdeletedphotos.Activities;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import b.b.k.l;

import app.ui.listener.AdCloseListener;
import app.ui.adapter.ScanResultAdapter;
import app.photo.recovery.tasks.RestoreTask;
import app.photo.recovery.tasks.ScanTask;
import app.model.GalleryItem;
import c.d.b.b.a.e_2;
import c.d.b.b.a.i;

import com.fenrozo.recoverdeletedphotos.R;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;

public class ScanActivity extends l {
    public i interstitialAd;
    public ScanHandler handler;
    public static Toolbar toolbar;
    public e_2 adRequest;
    public ImageView scanAnimView;
    public TextView itemsText;
    public ScanResultAdapter adapter;
    public GridView gridView;
    public static LinearLayout restoreLayout;
    public Button cancelButton, restoreButton;
    public CardView photosCard;
    public ImageView imageBack;
    /**
     * The same list object that is handed to the adapter in initViews; the handler refills it in
     * place and never replaces it.
     */
    public ArrayList<GalleryItem> items = new ArrayList<>();

    @Override
    public void onBackPressed() {
        f.a();

    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_scan_restore);
        // Must run before the click listeners below, because imageBack, both buttons and the
        // adapter stay null until initViews assigns them.
        initViews();

        AdView adView = findViewById(R.id.adView);
        e_2 bannerRequest = new e_2.a_2().a();
        adView.a(bannerRequest);
        c.d.b.b.a.l.a(this, getString(R.string.admob_interstitial));
        adRequest = new e_2.a_2().a();
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.admob_interstitial));
        interstitialAd.a(adRequest);
        interstitialAd.a(new AdCloseListener(this));
        if (interstitialAd != null && interstitialAd.a()) {
            interstitialAd.a.c();
        }
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanActivity.this.onBackPressed();
            }
        });
        this.restoreButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends only the items currently marked in the adapter; the menu action in
                // onOptionsItemSelected does the same.
                ScanActivity.this.startRestore(ScanActivity.this.adapter.getSelectedItems());
            }
        });
        this.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ScanActivity.this.adapter.clearSelection();
                ScanActivity.this.adapter.notifyDataSetChanged();
                // Reached through the static fields, so this hides the views of whichever instance
                // last ran initViews.
                ScanActivity.toolbar.setVisibility(View.GONE);
                ScanActivity.restoreLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Hands the restore task the same handler the scan uses, so its messages arrive in
     * ScanHandler.
     */
    public void startRestore(ArrayList<GalleryItem> list) {
        new RestoreTask(this, list, this.handler).execute();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.restore_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Menu counterpart of the restore button; any other item falls through to the superclass.
        if (menuItem.getItemId() == R.id.action_restore) {
            startRestore(this.adapter.getSelectedItems());
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Let go of the static views, unless a newer instance of this screen holds them now.
        if (toolbar == findViewById(R.id.toolbar)) {
            toolbar = null;
            restoreLayout = null;
        }
    }

    public void initViews() {
        // toolbar and restoreLayout are static, so they hold views of the latest instance of this
        // screen until it is destroyed; the cancel handler reaches them through the class.
        toolbar = findViewById(R.id.toolbar);
        a(toolbar);
        this.photosCard = findViewById(R.id.cvphotos);
        this.imageBack = findViewById(R.id.imgback);
        restoreLayout = findViewById(R.id.layoutrestore);
        this.cancelButton = findViewById(R.id.btncancel);
        this.restoreButton = findViewById(R.id.btnrestore);
        // Created on the main thread with no explicit Looper, so handleMessage runs on the UI
        // thread and may touch views.
        this.handler = new ScanHandler();
        this.gridView = findViewById(R.id.gvGallery);
        this.adapter = new ScanResultAdapter(this, this.items);
        this.gridView.setAdapter(this.adapter);
        this.itemsText = findViewById(R.id.tvItems);
        this.scanAnimView = findViewById(R.id.iv_start_scan_anim);
        this.scanAnimView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.scan_animation));
        // Started last, so the handler and every view it updates are already assigned before the
        // first message can arrive.
        new ScanTask(this, this.handler).execute("all");
    }

    public class ScanHandler extends Handler {

        @Override
        public void handleMessage(Message message) {
            super.handleMessage(message);
            if (message.what == 1000) {
                // Fades from fully opaque to transparent over 500 ms; fillAfter keeps it invisible
                // until the end listener hides the view.
                AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);
                alphaAnimation.setDuration(500);
                alphaAnimation.setFillAfter(true);
                alphaAnimation.setAnimationListener(new AnimationEndListener());
                ScanActivity.this.items.clear();
                // Unchecked cast: message.obj must be a list of GalleryItem, or the grid will fail
                // later when it reads the items.
                ScanActivity.this.items.addAll((ArrayList) message.obj);
                ScanActivity.this.adapter.notifyDataSetChanged();
                ScanActivity.this.itemsText.setVisibility(View.GONE);
                ScanActivity.this.scanAnimView.clearAnimation();
                ScanActivity.this.scanAnimView.startAnimation(alphaAnimation);
            } else if (message.what == 2000) {
                // Clears the marks and redraws the grid; the toolbar and restore panel are not
                // hidden here, unlike in the cancel handler.
                ScanActivity.this.adapter.clearSelection();
                ScanActivity.this.adapter.notifyDataSetChanged();
            } else if (message.what == 3000) {
                // With obj 42 the label reads " Scanning...please wait " then a line break and "42
                // files found"; obj must not be null.
                StringBuilder text = new StringBuilder(" Scanning...please wait \n").append(message.obj.toString());
                text.append(" files found");
                ScanActivity.this.itemsText.setText(text.toString());
            }
        }

        /**
         * Swaps the faded scan image for the photos card after the fade in the 1000 branch ends.
         */
        public class AnimationEndListener implements Animation.AnimationListener {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ScanActivity.this.scanAnimView.setVisibility(View.GONE);
                ScanActivity.this.photosCard.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        }
    }
}
