package com.cloudinject.feature.ann;

/**
 * A marker with no members. Default retention keeps it in class files, but reflection cannot see
 * it at run time.
 */
public @interface Dex2C {
}
