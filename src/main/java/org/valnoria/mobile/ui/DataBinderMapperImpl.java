package org.valnoria.mobile.ui;

import android.util.SparseIntArray;

import coil.size.Dimension;

public class DataBinderMapperImpl extends Dimension {

    static {
        new SparseIntArray(0);
    }
}
