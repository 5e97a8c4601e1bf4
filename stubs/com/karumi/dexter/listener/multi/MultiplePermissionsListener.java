// A small replacement of the permission library's MultiplePermissionsListener.
package com.karumi.dexter.listener.multi;

import com.karumi.dexter.MultiplePermissionsReport;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionRequest;

import java.util.List;

public interface MultiplePermissionsListener {
    /** Called with the answer: at once when all are granted, else when the activity hears it. */
    void onPermissionsChecked(MultiplePermissionsReport report);

    /** Called before asking when a rationale is due; asking goes on at token.continuePermissionRequest(). */
    void onPermissionRationaleShouldBeShown(List<PermissionRequest> permissions, PermissionToken token);
}
