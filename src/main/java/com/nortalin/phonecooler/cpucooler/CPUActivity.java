/*
 * Builds the main screen's app list by asking the package manager for every activity that answers
 * the launcher intent. Each answer is wrapped in an AppInfo with its label, package and icon, then
 * the list is sorted and only the labels are shown. The adapter rows are built from the sorted
 * apps list in the same order, so a tapped row's position indexes straight into apps.
 */
package com.nortalin.phonecooler.cpucooler;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.nortalin.phonecooler.cpucooler.base.BaseActivity;
import com.nortalin.phonecooler.cpucooler.bean.AppInfo;
import com.nortalin.phonecooler.cpucooler.dialog.CpuGuardDialog;
import com.nortalin.phonecooler.cpucooler.dialog.RateUsDialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import butterknife.Bind;
import butterknife.OnClick;
import butterknife.OnItemClick;

/**
 * Lists the launchable apps by name; a tap on one shows its CpuGuardDialog.
 */
public class CPUActivity extends BaseActivity {
    @Bind(R.id.app_list) ListView appList;

    /**
     * Kept in the displayed order, which lets showGuard look up the tapped app by row position
     * alone.
     */
    private final List<AppInfo> apps = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cpu);

        PackageManager packageManager = getPackageManager();
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        for (ResolveInfo info : packageManager.queryIntentActivities(launcher, 0)) {
            AppInfo app = new AppInfo();
            app.appName = info.loadLabel(packageManager).toString();
            app.packageName = info.activityInfo.packageName;
            app.icon = info.loadIcon(packageManager);
            apps.add(app);
        }
        // Uses AppInfo's own ordering, which goes by package name and not by label, so the list is
        // not alphabetical by name. For example, "CPU Cooler" (package com.nortalin...) comes
        // before "Alpha" (package org.beta).
        Collections.sort(apps);

        List<String> names = new ArrayList<>();
        for (AppInfo app : apps) names.add(app.appName);
        appList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    @OnItemClick(R.id.app_list) void showGuard(int position) {
        new CpuGuardDialog(this, apps.get(position)).show();
    }

    @OnClick(R.id.rate_us) void showRateUs() {
        new RateUsDialog(this).show();
    }
}
