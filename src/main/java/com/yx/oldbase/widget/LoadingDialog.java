/*
 * Modal loading dialog with the CustomDialogStyle theme and dialog_loading layout; back presses
 * and outside touches cannot dismiss it, so callers must dismiss it.
 */
package com.yx.oldbase.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.yx.oldbase.R;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context, R.style.CustomDialogStyle);
        initDialog(context);
    }

    private void initDialog(Context context){
        this.setCancelable(false);
        this.setCanceledOnTouchOutside(false);
        this.setContentView(LayoutInflater.from(context).inflate(R.layout.dialog_loading,null));

    }
}
