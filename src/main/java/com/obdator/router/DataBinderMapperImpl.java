package com.obdator.router;

/**
 * This module binds no layout either.
 */
public class DataBinderMapperImpl extends com.obdator.core.DataBinderMapperImpl {
}
