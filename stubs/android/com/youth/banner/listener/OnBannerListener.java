/*
 * Stand-in for the image carousel library: told which page of the carousel was clicked.
 */
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
