// Stand-in for the second ad library's error type.
package com.facebook.ads;

public class AdError {
}
