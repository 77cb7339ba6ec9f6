package com.obdator.net;

/**
 * This module binds no layout either.
 */
public class DataBinderMapperImpl extends com.obdator.core.DataBinderMapperImpl {
}
