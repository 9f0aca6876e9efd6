// Stand-in for the ad network's native-ad type, which NativeAdBean only holds.
package com.facebook.ads;

public class k {
}
