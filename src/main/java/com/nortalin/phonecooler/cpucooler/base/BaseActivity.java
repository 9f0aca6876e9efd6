/*
 * Base for activities: onCreate stores the activity as context plus its simple class name, and
 * setContentView inflates the layout and then binds ButterKnife views.
 */
package com.nortalin.phonecooler.cpucooler.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import butterknife.ButterKnife;

public abstract class BaseActivity extends Activity {

    protected String className;

    protected Context context;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        context = this;

        className = this.getClass().getSimpleName();
    }

    @Override protected void onSaveInstanceState(Bundle bundle) {
        // super is not called, so no instance state is saved
    }

    @Override public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Binding after inflation lets the annotated views be found in the layout.
        ButterKnife.bind(this);
    }
}
