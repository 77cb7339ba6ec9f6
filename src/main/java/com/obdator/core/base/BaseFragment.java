/*
 * Fragment base with the RxFragment lifecycle; it adds nothing of its own.
 */
package com.obdator.core.base;

import com.trello.rxlifecycle4.components.support.RxFragment;

public class BaseFragment extends RxFragment {
}
