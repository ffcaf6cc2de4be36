package org.valnoria.mobile.ui;

import android.util.SparseIntArray;

import unnamed.Dimension;

public class DataBinderMapperImpl extends Dimension {

    static {
        new SparseIntArray(0);
    }
}
