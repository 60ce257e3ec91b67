// Stand-in for Android-PickerView com.bigkoo.pickerview.view.TimePickerView: an AlertDialog holding
// a DatePicker (starting at today) with 取消 / 确定 buttons; 确定 reports the chosen day (with the
// current time of day, as the library's hidden wheels do) to OnTimeSelectListener with the button
// as the view. Not served by the Maven registry here.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.DatePicker;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final int cancelColor;
    private final int submitColor;

    public TimePickerView(Context context, OnTimeSelectListener listener, int cancelColor, int submitColor) {
        this.context = context;
        this.listener = listener;
        this.cancelColor = cancelColor;
        this.submitColor = submitColor;
    }

    public void show() {
        final DatePicker picker = new DatePicker(context);
        final AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(picker)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", null)
                .create();
        dialog.show();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(v -> {
            Calendar calendar = Calendar.getInstance();
            calendar.set(picker.getYear(), picker.getMonth(), picker.getDayOfMonth());
            dialog.dismiss();
            if (listener != null) {
                listener.onTimeSelect(calendar.getTime(), v);
            }
        });
        if (cancelColor != 0) dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
        if (submitColor != 0) dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(submitColor);
    }
}
