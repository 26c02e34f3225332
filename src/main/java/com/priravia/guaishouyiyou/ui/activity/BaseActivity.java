/*
 * Base class for screens that wires the layout, a shared loading dialog and app-wide activity
 * tracking. onCreate sets the subclass's content view from setView, stores the context, then calls
 * bindview and bindEvents in that order, enables the immersive status bar and registers the
 * activity with App; onDestroy unregisters it.
 */
package com.priravia.guaishouyiyou.ui.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.priravia.guaishouyiyou.App;
import com.priravia.guaishouyiyou.ui.dialog.DialogLoad;
import com.gyf.immersionbar.ImmersionBar;

public abstract class BaseActivity extends AppCompatActivity {
    protected Context context;
    private DialogLoad dialogLoad;
    public App app;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setView runs before bindview, so subclasses can create their view binding there and use
        // it in bindview.
        setContentView(setView());
        context = this;
        bindview();
        bindEvents();

        //沉浸式
        ImmersionBar.with(this)
                .init();
        //activity管理
        app = (App) getApplication();
        // The cast needs the application class to be App; this registration is paired with
        // removeActivity in onDestroy.
        app.addActivity(this);
    }

    protected abstract View setView();


    protected abstract void bindview();

    protected abstract void bindEvents();

    protected void showDialog() {
        // The dialog is built on first use and reused, so disMissDialog does nothing if it was
        // never shown.
        if (dialogLoad == null) dialogLoad = new DialogLoad(this);
        dialogLoad.show();
    }

    protected void showDialog(String msg) {
        if (dialogLoad == null) dialogLoad = new DialogLoad(this);
        dialogLoad.setText(msg);
        dialogLoad.show();
    }

    protected void disMissDialog() {
        if (dialogLoad != null) dialogLoad.dismiss();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //销毁界面
        app.removeActivity(this);
    }
}
