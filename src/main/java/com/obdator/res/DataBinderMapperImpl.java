package com.obdator.res;

/**
 * This module binds no layout either.
 */
public class DataBinderMapperImpl extends com.obdator.core.DataBinderMapperImpl {
}
