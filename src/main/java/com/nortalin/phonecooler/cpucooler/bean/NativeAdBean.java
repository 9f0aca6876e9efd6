/*
 * Holds a Facebook native ad with its title, icon and cover URLs, body and call-to-action text;
 * toString prints every field except the call-to-action and the ad object.
 */
package com.nortalin.phonecooler.cpucooler.bean;

import com.facebook.ads.NativeAd;

public class NativeAdBean {
    public String title;
    public String iconUrl;
    public String body;
    public String coverImageUrl;
    public String callToAction;
    public NativeAd nativeAd;

    @Override
    public String toString() {
        return "FacebookNativeAdBean:["
                + "title:" + title
                + " coverImgUrl:" + coverImageUrl
                + " iconForAdUrl:" + iconUrl
                + " body:" + body
                + "]";
    }
}
