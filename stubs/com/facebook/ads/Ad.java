// Stand-in for the second ad library's ad type.
package com.facebook.ads;

public interface Ad {
}
