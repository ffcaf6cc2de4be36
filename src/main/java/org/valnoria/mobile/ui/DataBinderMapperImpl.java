/*
 * Holds only a static initializer that creates an empty SparseIntArray and keeps no reference to
 * it.
 */
package org.valnoria.mobile.ui;

import android.util.SparseIntArray;

public class DataBinderMapperImpl {

    static {
        new SparseIntArray(0);
    }
}
