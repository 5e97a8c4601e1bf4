// A small replacement of the permission library's PermissionRequest: one permission for which a
// rationale is due.
package com.karumi.dexter.listener;

/**
 * Holds no permission name, unlike the library's.
 */
public final class PermissionRequest {
}
