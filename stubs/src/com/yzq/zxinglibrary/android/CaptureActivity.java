package com.yzq.zxinglibrary.android;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.yzq.zxinglibrary.common.Constant;

/**
 * Stand-in for zxinglibrary's camera scanner screen, which can't scan here: the code is typed into
 * the field {@link #ID_CODE_INPUT}, and the button {@link #ID_CONFIRM} returns it like a scan,
 * {@code setResult(RESULT_OK, Intent().putExtra(Constant.CODED_CONTENT, code))}, and finishes.
 * Back returns RESULT_CANCELED. It must be declared in the app's manifest.
 */
public class CaptureActivity extends Activity {
    public static final int ID_CODE_INPUT = View.generateViewId();
    public static final int ID_CONFIRM = View.generateViewId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EditText input = new EditText(this);
        input.setId(ID_CODE_INPUT);
        input.setSingleLine(true);
        input.setHint("输入条码内容");
        Button confirm = new Button(this);
        confirm.setId(ID_CONFIRM);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putExtra(Constant.CODED_CONTENT, input.getText().toString()));
            finish();
        });
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(input);
        root.addView(confirm);
        setContentView(root);
    }
}
