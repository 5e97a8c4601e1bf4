// A small replacement of the permission library's PermissionRequestErrorListener.
package com.karumi.dexter.listener;

public interface PermissionRequestErrorListener {
    void onError(DexterError error);
}
