/*
 * Serializable record of one app's name, package, process, path, version, icon, cache size, uid,
 * usage count and level, sortable by package and then by descending usage.
 */
package com.nortalin.phonecooler.cpucooler.bean;

import android.graphics.drawable.Drawable;

import java.io.Serializable;

public class AppInfo implements Serializable,Comparable {

    public String appName;
    public String packageName;
    public String processName;
    public String path;
    public String versionName;
    public Drawable icon;
    //i tag da duoc check
    public boolean selected = true;

    public long cacheSize;


    public int uid;
    public int usageCount;

    public int level;

    // by package name, then by usage count descending
    public int compareByPackageThenUsage(AppInfo b) {

        if (this.packageName.compareTo(b.packageName) == 0) {
            // Example: same package, usage 5 against 3 returns -1, so the more-used entry sorts
            // first.
            if (this.usageCount < b.usageCount) {
                return 1;
            } else if (this.usageCount == b.usageCount) {
                return 0;
            } else {
                return -1;
            }

        } else {
            return this.packageName.compareTo(b.packageName);
        }

    }

    @Override
    public int compareTo(Object o) {
        // A non-AppInfo argument makes this cast throw ClassCastException.
        return compareByPackageThenUsage((AppInfo) o);
    }

}
