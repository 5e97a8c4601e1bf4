// A small replacement of the permission library's Dexter: checks permissions with the activity,
// asks for the missing ones through the activity's own request and reports the answer.
package com.karumi.dexter;

import android.app.Activity;
import android.content.pm.PackageManager;

import b.b.k.l;

import com.karumi.dexter.listener.DexterError;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.PermissionRequestErrorListener;
import com.karumi.dexter.listener.multi.MultiplePermissionsListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Dexter {
    /** Request code passed to activity.requestPermissions; answers with other codes are ignored. */
    private static final int REQUEST_CODE = 42;

    private final Activity activity;
    private String[] permissions = new String[0];
    private MultiplePermissionsListener listener;
    private PermissionRequestErrorListener errorListener;

    private Dexter(Activity activity) {
        this.activity = activity;
    }

    public static Dexter withActivity(Activity activity) {
        return new Dexter(activity);
    }

    public Dexter withPermissions(String... permissions) {
        this.permissions = permissions;
        return this;
    }

    public Dexter withListener(MultiplePermissionsListener listener) {
        this.listener = listener;
        return this;
    }

    public Dexter withErrorListener(PermissionRequestErrorListener errorListener) {
        this.errorListener = errorListener;
        return this;
    }

    /** Everything here already runs on the calling thread, so this changes nothing. */
    public Dexter onSameThread() {
        return this;
    }

    public void check() {
        List<String> missing = new ArrayList<>();
        List<PermissionRequest> rationale = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
                if (activity.shouldShowRequestPermissionRationale(permission)) {
                    rationale.add(new PermissionRequest());
                }
            }
        }
        // An empty permission list ends here as all granted; the library's Dexter reports
        // NO_PERMISSIONS_REQUESTED instead.
        if (missing.isEmpty()) {
            // The listener must be set before check(): it is called with no null check, where the
            // library's Dexter defaults to one that does nothing.
            listener.onPermissionsChecked(new MultiplePermissionsReport(true, false));
            return;
        }
        final String[] asked = missing.toArray(new String[0]);
        if (rationale.isEmpty()) {
            request(asked);
            return;
        }
        listener.onPermissionRationaleShouldBeShown(rationale, new PermissionToken() {
            private boolean used;

            @Override
            public void continuePermissionRequest() {
                if (!used) {
                    used = true;
                    request(asked);
                }
            }
        });
    }

    /**
     * Asks the activity for the permissions. The answer is heard through the hook of the app's
     * activity base class; an activity without that hook still asks, but no answer is reported.
     */
    private void request(final String[] asked) {
        if (activity instanceof l) {
            final l host = (l) activity;
            if (host.permissionResultCallback != null) {
                if (errorListener != null) {
                    errorListener.onError(DexterError.REQUEST_ONGOING);
                }
                return;
            }
            host.permissionResultCallback = new l.PermissionResultCallback() {
                @Override
                public void onRequestPermissionsResult(int requestCode, String[] answered, int[] grantResults) {
                    if (requestCode == REQUEST_CODE) {
                        host.permissionResultCallback = null;
                        report(asked, answered, grantResults);
                    }
                }
            };
        }
        activity.requestPermissions(asked, REQUEST_CODE);
    }

    /**
     * A permission missing from the answer (a cancelled request) counts as denied, but not
     * permanently; an answered denial is permanent when no rationale is due afterwards.
     */
    private void report(String[] asked, String[] answered, int[] grantResults) {
        boolean allGranted = true;
        boolean anyPermanentlyDenied = false;
        List<String> answeredList = Arrays.asList(answered);
        for (String permission : asked) {
            int i = answeredList.indexOf(permission);
            if (i >= 0 && i < grantResults.length && grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                continue;
            }
            allGranted = false;
            if (i >= 0 && !activity.shouldShowRequestPermissionRationale(permission)) {
                anyPermanentlyDenied = true;
            }
        }
        listener.onPermissionsChecked(new MultiplePermissionsReport(allGranted, anyPermanentlyDenied));
    }
}
