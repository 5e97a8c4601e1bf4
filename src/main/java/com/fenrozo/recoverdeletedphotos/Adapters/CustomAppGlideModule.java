/*
 * Declares an empty final subclass of a_2 with no members of its own.
 */
package com.fenrozo.recoverdeletedphotos.Adapters;

import c.b.a.r.a_2;

public final class CustomAppGlideModule extends a_2 {
}
