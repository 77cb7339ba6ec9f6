/*
 * Integer ids for data-binding variables, which DataBinderMapperImpl maps back to their names.
 */
package com.obdator.repair_app;

public class BR {
    public static final int _all = 0;

    public static final int appbar = 1;

    public static final int viewModel = 2;
}
