/*
 * Stand-in for com.flyco.tablayout.listener.OnTabSelectListener of FlycoTabLayout (not served):
 * told when a tab is tapped.
 */
package com.flyco.tablayout.listener;

public interface OnTabSelectListener {
    /** A tab other than the current one was tapped; its page is now shown. */
    void onTabSelect(int position);

    /** The current tab was tapped again. */
    void onTabReselect(int position);
}
