/*
 * Dialog showing one app's icon, name, usage count and a summary chosen by its level. The AppInfo
 * given to the constructor is read once, when onCreate inflates the layout and binds the views.
 * The close button dismisses the dialog when its ripple ends.
 */
package com.nortalin.phonecooler.cpucooler.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.nortalin.phonecooler.cpucooler.R;
import com.nortalin.phonecooler.cpucooler.bean.AppInfo;
import com.nortalin.phonecooler.cpucooler.ui.widget.RippleView;

public class CpuGuardDialog extends Dialog {
    private RippleView closeButton;
    private TextView titleView, contentSummaryView, appSummaryView;
    private Context context;
    private AppInfo appInfo;

    public CpuGuardDialog(Context context, AppInfo appInfo) {
        super(context, R.style.ShareDialog);
        this.context = context;
        this.appInfo = appInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.app_about);
        bindContent();
    }

    private void bindContent() {
        // With no AppInfo nothing is bound, so the layout keeps its defaults and the close button
        // gets no listener.
        if (appInfo == null) return;
        ImageView icon = findViewById(R.id.cpu_icon);
        icon.setImageDrawable(appInfo.icon);

        titleView = findViewById(R.id.cpu_app_title);
        titleView.setText(appInfo.appName);

        closeButton = findViewById(R.id.ic_close);
        // Dismiss waits for RippleView's completion callback rather than a plain click.
        closeButton.setOnRippleCompleteListener(new RippleView.OnRippleCompleteListener() {
            @Override
            public void onComplete(RippleView rippleView) {
                dismiss();
            }
        });

        contentSummaryView = findViewById(R.id.cpu_content_summary);
        appSummaryView = findViewById(R.id.cpu_app_summary);

        // usageCount fills the format argument of the summary string.
        appSummaryView.setText(context.getString(R.string.cpu_guard_dialog_title_summary1, appInfo.usageCount));

        switch (appInfo.level) {
            // default sits above case 1 and falls into it, so a level outside 1 to 5, such as 0 or
            // 7, shows summary1.
            default:
            case 1:
                contentSummaryView.setText(R.string.cpu_guard_dialog_summary1);
                break;
            case 2:
                contentSummaryView.setText(R.string.cpu_guard_dialog_summary2);
                break;
            case 3:
                contentSummaryView.setText(R.string.cpu_guard_dialog_summary3);
                break;
            case 4:
                contentSummaryView.setText(R.string.cpu_guard_dialog_summary4);
                break;
            case 5:
                contentSummaryView.setText(R.string.cpu_guard_dialog_summary5);
                break;
        }
    }
}
