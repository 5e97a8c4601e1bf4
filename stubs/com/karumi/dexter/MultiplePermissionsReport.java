// A small replacement of the permission library's MultiplePermissionsReport: the answer to one
// permission check.
package com.karumi.dexter;

/**
 * Only two flags, not the library's granted and denied lists.
 */
public final class MultiplePermissionsReport {
    private final boolean allGranted;
    private final boolean anyPermanentlyDenied;

    MultiplePermissionsReport(boolean allGranted, boolean anyPermanentlyDenied) {
        this.allGranted = allGranted;
        this.anyPermanentlyDenied = anyPermanentlyDenied;
    }

    public boolean areAllPermissionsGranted() {
        return allGranted;
    }

    /** True when a permission was denied and the activity says no rationale is due any more. */
    public boolean isAnyPermissionPermanentlyDenied() {
        return anyPermanentlyDenied;
    }
}
