// A small replacement of the permission library's PermissionToken: lets a listener go on with a
// request that was paused to show a rationale.
package com.karumi.dexter;

/**
 * Lacks the library's cancelPermissionRequest; an uncontinued request is dropped.
 */
public interface PermissionToken {
    /** Goes on with the paused permission request. */
    void continuePermissionRequest();
}
