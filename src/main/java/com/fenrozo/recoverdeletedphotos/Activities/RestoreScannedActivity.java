/*
 * Shows the files found by ScanTask, which is started with the argument "restored", in a grid. A
 * scan animation plays until the results arrive, and the user can delete selected items. Deleting
 * removes each file, asks the media scanner to rescan each removed path, then restarts the
 * activity with its own intent so a fresh scan runs. deleteButton and toolbar are static, so
 * onDestroy clears them only while they still belong to this instance.
 */
package com.fenrozo.recoverdeletedphotos.Activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import b.b.k.k;
import b.b.k.l;

import app.ui.listener.RestoreScannedAdListener;
import app.ui.adapter.ImageGridAdapter;
import app.photo.recovery.tasks.ScanTask;
import app.model.GalleryItem;
import c.d.b.b.a.e_2;
import c.d.b.b.a.i;

import com.fenrozo.recoverdeletedphotos.R;
import com.google.android.gms.ads.AdView;

import java.io.File;
import java.util.ArrayList;

public class RestoreScannedActivity extends l {

    public GridView gallery;
    public ImageGridAdapter imageAdapter;
    public ArrayList<GalleryItem> items=new ArrayList<>();
    public ScanHandler scanHandler;
    public TextView itemCount;
    public ImageView scanAnimView;
    /**
     * Static, so this refers to the latest activity instance until it is destroyed.
     */
    public static Button deleteButton;
    public ImageView backButton;
    public CardView photoCard;
    public i interstitialAd;
    public e_2 adRequest;
    /**
     * Static like deleteButton; onDestroy compares it with this instance's toolbar view to decide
     * whether to clear both.
     */
    public static Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_restore);
        initViews();

        /*Ad Start*/
        AdView adView = findViewById(R.id.adView);
        e_2 bannerRequest = new e_2.a_2().a();
        adView.a(bannerRequest);

        c.d.b.b.a.l.a(this, getString(R.string.admob_interstitial));
        adRequest = new e_2.a_2().a();
        interstitialAd = new i(this);
        interstitialAd.a(getString(R.string.admob_interstitial));
        interstitialAd.a(adRequest);
        interstitialAd.a(new RestoreScannedAdListener(this));
        if (interstitialAd!=null && interstitialAd.a())
            interstitialAd.a.c();
        /*Ad End*/

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // Asks for confirmation first; only Yes deletes the adapter's selected items, while No
        // runs an empty handler.
        deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                k.a_2 builder = new k.a_2(
                        RestoreScannedActivity.this);
                builder.a.h = "Delete selected items?";
                DialogInterface.OnClickListener dialogNoHandler = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                    }
                };
                builder.a.l = "No";
                builder.a.n = dialogNoHandler;
                DialogInterface.OnClickListener dialogYesHandler = new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int whichButton) {
                        deleteFiles(imageAdapter.getSelectedItems());
                    }
                };
                builder.a.i = "Yes";
                builder.a.k = dialogYesHandler;
                builder.a();

                k alertDialog = builder.a();
                alertDialog.show();
            }
        });
    }

    /**
     * The menu's delete action shows the same confirmation as deleteButton and consumes the event
     * by returning true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (id == R.id.action_delete) {
            k.a_2 builder = new k.a_2(
                    RestoreScannedActivity.this);
            builder.a.h = "Delete selected items?";
            DialogInterface.OnClickListener dialogNoHandler = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {
                }
            };
            builder.a.l = "No";
            builder.a.n = dialogNoHandler;
            DialogInterface.OnClickListener dialogYesHandler = new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int whichButton) {

                    deleteFiles(imageAdapter.getSelectedItems());
                }
            };
            builder.a.i = "Yes";
            builder.a.k = dialogYesHandler;
            builder.a();

            k alertDialog = builder.a();
            alertDialog.show();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.delete_menu, menu);
        return true;
    }

    /**
     * Created in initViews on the main thread, so the no-argument Handler constructor binds it to
     * that thread's looper and messages from ScanTask run where views may be touched.
     */
    public class ScanHandler extends Handler
    {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // 1000: scan finished, obj holds the found items
            if (msg.what==1000)
            {
                // Fades from fully opaque to transparent over 500 ms; fill-after keeps the view
                // hidden until the listener sets it to GONE.
                Animation anim = new AlphaAnimation(1.00f, 0.00f);
                anim.setDuration(500);
                anim.setFillAfter(true);
                anim.setAnimationListener(new ScanAnimationListener());
                // The list is cleared and refilled in place rather than replaced, because the
                // adapter was given this same object in initViews.
                items.clear();
                items.addAll((ArrayList<GalleryItem>)msg.obj);
                imageAdapter.notifyDataSetChanged();
                itemCount.setVisibility(View.GONE);
                // Stops the scan animation started in initViews, so the fade can take over.
                scanAnimView.clearAnimation();
                scanAnimView.startAnimation(anim);
            }
            // 2000: refresh the grid
            else if (msg.what==2000)
            {
                imageAdapter.notifyDataSetChanged();
            }
            // 3000: obj holds the number of files found so far
            else if (msg.what==3000)
            {
                // For example, obj 12 shows "12 files found".
                itemCount.setText(msg.obj.toString()+" files found");
            }
        }

        public class ScanAnimationListener implements Animation.AnimationListener {

            @Override
            public void onAnimationEnd(Animation animation) {
                // The grid card appears only after the fade ends, so it never overlaps the scan
                // animation.
                scanAnimView.setVisibility(View.GONE);
                photoCard.setVisibility(View.VISIBLE);
            }
            @Override
            public void onAnimationRepeat(Animation animation) {}
            @Override
            public void onAnimationStart(Animation animation) {}
        }
    }

    /**
     * The handler, adapter and count view are set up before ScanTask starts, because its messages
     * use all three.
     */
    public void initViews()
    {
        toolbar=findViewById(R.id.toolbar);
        a(toolbar);

        backButton=findViewById(R.id.imgback);
        photoCard=findViewById(R.id.cvphotos);
        deleteButton=findViewById(R.id.btndelete);

        scanHandler=new ScanHandler();
        gallery=findViewById(R.id.gvGallery);
        imageAdapter=new ImageGridAdapter(this,items);
        gallery.setAdapter(imageAdapter);
        itemCount=findViewById(R.id.tvItems);

        scanAnimView=findViewById(R.id.iv_start_scan_anim);
        Animation animate = AnimationUtils.loadAnimation(this, R.anim.scan_animation);
        scanAnimView.startAnimation(animate);
        // Started last, so everything it reports to already exists.
        new ScanTask(this,scanHandler).execute("restored");
    }

    /**
     * Files that fail to delete are skipped without notice; only removed files get a media-scanner
     * broadcast. The restart then reruns initViews, and with it a new scan.
     */
    public void deleteFiles(ArrayList<GalleryItem> selectedItems)
    {
        for (int i=0;i<selectedItems.size();i++)
        {
            File file = new File(selectedItems.get(i).path);
            boolean deleted = file.delete();
            if (deleted) {
                Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri fileUri = Uri.fromFile(file);
                intent.setData(fileUri);
                sendBroadcast(intent);
            }
        }
        // finish comes before startActivity, so two instances briefly exist; the guard in
        // onDestroy keeps the old one from clearing the new one's static views.
        Intent intentScan=getIntent();
        finish();
        startActivity(intentScan);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Let go of the static views, unless a newer instance (the restart after a delete) holds
        // them now.
        if (toolbar == findViewById(R.id.toolbar)) {
            toolbar = null;
            deleteButton = null;
        }
    }
}
