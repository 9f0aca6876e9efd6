/*
 * Plain JUnit checks of two bean classes: AppInfo's natural ordering, and the text NativeAdBean's
 * toString builds.
 */
package com.nortalin.phonecooler.cpucooler.bean;

import static org.junit.Assert.*;

import org.junit.Test;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class BeansTest {
    private static AppInfo app(String packageName, int usageCount) {
        AppInfo app = new AppInfo();
        app.packageName = packageName;
        app.usageCount = usageCount;
        return app;
    }

    @Test
    public void appInfoSortsByPackageThenHighestUsageFirst() {
        AppInfo b = app("b", 1), a3 = app("a", 3), a9 = app("a", 9);
        List<AppInfo> apps = Arrays.asList(b, a3, a9);
        Collections.sort(apps);
        // Package names ascend first ("a" before "b"), and within "a" usage descends, so 9 comes
        // before 3.
        assertEquals(Arrays.asList(a9, a3, b), apps);
        assertEquals(0, a3.compareTo(app("a", 3)));
    }

    @Test
    public void nativeAdBeanListsTextAndImageFields() {
        NativeAdBean ad = new NativeAdBean();
        ad.title = "T";
        ad.coverImageUrl = "C";
        ad.iconUrl = "I";
        ad.body = "B";
        ad.callToAction = "Go";
        // callToAction is set but does not appear in the text, and the keys in the text differ
        // from the field names.
        assertEquals("FacebookNativeAdBean:[title:T coverImgUrl:C iconForAdUrl:I body:B]", ad.toString());
    }
}
