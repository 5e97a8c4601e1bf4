// A small replacement of the permission library's DexterError: why a check could not be made.
package com.karumi.dexter.listener;

public enum DexterError {
    /** The activity is still waiting for the answer to an earlier request. */
    REQUEST_ONGOING
}
