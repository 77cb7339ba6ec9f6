/*
 * Empty class that only carries the BindingBuildInfo annotation for data binding.
 */
package com.obdator.repair_app;

import androidx.databinding.BindingBuildInfo;

@BindingBuildInfo
public class DataBindingInfo {
}
