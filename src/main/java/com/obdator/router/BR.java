package com.obdator.router;

/**
 * Data binding variable ids.
 */
public class BR {
    /**
     * Same ids as the res module's BR, so both stay interchangeable.
     */
    public static final int _all = 0;
    public static final int viewModel = 2;
    public static final int appbar = 1;
}
