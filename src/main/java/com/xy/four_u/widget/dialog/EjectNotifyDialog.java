/*
 * Shows a title, a message and up to two buttons in a custom layout with a transparent window
 * background. The setters only store text and listeners. onCreate, which runs on the first show,
 * copies them into the views, so they must be set before the dialog is first shown. A button and
 * the divider lines are made visible only when that button has a listener, and a click passes the
 * dialog and the clicked view to the listener.
 */
package com.xy.four_u.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.xy.four_u.R;

public class EjectNotifyDialog extends Dialog {

    private TextView negative, positive;
    private String title;
    private String msgText;
    private String negativeText;
    private String positiveText;
    private OnItemClickListener negativeListener;
    private OnItemClickListener positiveListener;
    private int gravity = Gravity.CENTER;
    private TextView tv_title;
    private TextView msg;
    private Dialog dialog;
    private View layout_op;
    private View line_vertical;
    private View line_horizontal;

    public EjectNotifyDialog(Context context) {
        super(context);
        this.dialog = this;
    }

    /**
     * The gravity is applied to the message text in onCreate.
     */
    public EjectNotifyDialog(Context context, int gravity) {
        this(context);
        this.gravity = gravity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_eject_notify_dia);
        tv_title = findViewById(R.id.title);
        msg = findViewById(R.id.msg);
        msg.setGravity(gravity);
        negative = findViewById(R.id.negative);
        positive = findViewById(R.id.positive);
        layout_op = findViewById(R.id.layout_op);
        line_vertical = findViewById(R.id.line_vertical);
        line_horizontal = findViewById(R.id.line_horizontal);

        // A null or empty title hides the title view.
        if (TextUtils.isEmpty(this.title)) {
            tv_title.setVisibility(View.GONE);
        } else {
            tv_title.setVisibility(View.VISIBLE);
        }

        tv_title.setText(this.title);
        msg.setText(msgText);
        negative.setText(negativeText);
        positive.setText(positiveText);
        positive.setOnClickListener((View v) -> {
            positiveListener.onClick(dialog, v);
        });
        negative.setOnClickListener((View v) -> {
            negativeListener.onClick(dialog, v);
        });
        updateUI();
    }

    /**
     * Both branches set the same views. Either listener shows the operation area, the horizontal
     * line and its own button. The vertical line and both buttons appear only when both listeners
     * are set. Views are only made visible here, so the layout decides what starts hidden.
     */
    private void updateUI() {
        if (negativeListener!=null){
            line_horizontal.setVisibility(View.VISIBLE);
            layout_op.setVisibility(View.VISIBLE);
            negative.setVisibility(View.VISIBLE);
            if (positiveListener!=null){
                line_vertical.setVisibility(View.VISIBLE);
                positive.setVisibility(View.VISIBLE);
            }
        }
        if (positiveListener!=null){
            line_horizontal.setVisibility(View.VISIBLE);
            layout_op.setVisibility(View.VISIBLE);
            positive.setVisibility(View.VISIBLE);
            if (negativeListener!=null){
                line_vertical.setVisibility(View.VISIBLE);
                negative.setVisibility(View.VISIBLE);
            }
        }
    }


    public interface OnItemClickListener {


        void onClick(Dialog dialog, View view);
    }

    /**
     * Both the text and the listener are read only in onCreate.
     */
    public void setPositiveListener(String text, OnItemClickListener positiveListener) {
        this.positiveText = text;
        this.positiveListener = positiveListener;
    }

    public void setNegativeListener(String text, OnItemClickListener negativeListener) {
        this.negativeText = text;
        this.negativeListener = negativeListener;
    }

    public void setMessage(String msgText) {
        this.msgText = msgText;
    }

    /**
     * A String argument picks this overload over Dialog.setTitle(CharSequence), so the text goes
     * to the layout's title view and not to the window title.
     */
    public void setTitle(String title) {
        this.title = title;
    }


    @Override
    public void show() {
        super.show();
        // The decor view exists only after super.show, so the background is changed after it.
        getWindow().getDecorView().setBackgroundColor(Color.TRANSPARENT);
    }
}
