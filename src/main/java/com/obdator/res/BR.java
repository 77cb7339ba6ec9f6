package com.obdator.res;

/**
 * Data binding variable ids.
 */
public class BR {
    /**
     * Id 0 stands for every variable; the others must stay distinct.
     */
    public static final int _all = 0;
    public static final int viewModel = 2;
    public static final int appbar = 1;
}
