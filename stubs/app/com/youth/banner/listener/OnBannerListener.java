// Stand-in for the youth banner 1.x API (com.youth.banner; the served 2.x lacks loader.ImageLoader): the page-tap listener.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
