package com.chad.library;

/**
 * Stand-in for the data binding mapper that BaseRecyclerViewAdapterHelper's build would generate (the
 * served AAR lacks it): the library binds no layout.
 */
public class DataBinderMapperImpl extends com.obdator.core.DataBinderMapperImpl {
}
