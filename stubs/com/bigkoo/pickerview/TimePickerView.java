// Stand-in for the Android-PickerView library, written for this project;
// covers only the members the app calls. Built on the framework's Dialog, DatePicker and TimePicker.
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private boolean[] type = {true, true, true, true, true, false};
        private String cancelText = "Cancel";
        private String submitText = "OK";
        private int cancelColor = 0xFF057DFF;
        private int submitColor = 0xFF057DFF;
        private boolean outSideCancelable = true;
        private boolean dialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(boolean[] type) { this.type = type; return this; }
        public Builder setCancelText(String text) { this.cancelText = text; return this; }
        public Builder setSubmitText(String text) { this.submitText = text; return this; }
        public Builder setSubmitColor(int color) { this.submitColor = color; return this; }
        public Builder setCancelColor(int color) { this.cancelColor = color; return this; }
        public Builder setOutSideCancelable(boolean cancelable) { this.outSideCancelable = cancelable; return this; }
        public Builder isDialog(boolean isDialog) { this.dialog = isDialog; return this; }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Dialog dialog;

    private TimePickerView(final Builder b) {
        final Context ctx = b.context;
        final boolean[] t = b.type;
        LinearLayout root = new LinearLayout(ctx);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(ctx);
        TextView cancel = button(ctx, b.cancelText, b.cancelColor);
        final TextView submit = button(ctx, b.submitText, b.submitColor);
        bar.addView(cancel);
        bar.addView(new View(ctx), new LinearLayout.LayoutParams(0, 1, 1f));
        bar.addView(submit);
        root.addView(bar);
        // No style (defStyleAttr 0) so the pickers use spinner mode, not the Material calendar/clock.
        final DatePicker datePicker = new DatePicker(ctx, null, 0);
        datePicker.setCalendarViewShown(false);
        datePicker.setSpinnersShown(true);
        if (t[0] || t[1] || t[2]) root.addView(datePicker);
        final TimePicker timePicker = new TimePicker(ctx, null, 0);
        timePicker.setIs24HourView(true);
        if (t[3] || t[4]) root.addView(timePicker);
        dialog = OptionsPickerView.createDialog(ctx, root, b.dialog);
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar c = Calendar.getInstance();
                // The sixth type flag (seconds) is ignored in this stub and the seconds are always
                // set to 0, whereas the library shows a seconds wheel and returns its value when
                // that flag is true.
                c.set(t[0] ? datePicker.getYear() : c.get(Calendar.YEAR),
                        t[1] ? datePicker.getMonth() : c.get(Calendar.MONTH),
                        t[2] ? datePicker.getDayOfMonth() : c.get(Calendar.DAY_OF_MONTH),
                        t[3] ? timePicker.getCurrentHour() : c.get(Calendar.HOUR_OF_DAY),
                        t[4] ? timePicker.getCurrentMinute() : c.get(Calendar.MINUTE), 0);
                c.set(Calendar.MILLISECOND, 0);
                if (b.listener != null) b.listener.onTimeSelect(c.getTime(), submit);
                dialog.dismiss();
            }
        });
    }

    private static TextView button(Context ctx, String text, int color) {
        TextView tv = new TextView(ctx);
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) (12 * ctx.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setClickable(true);
        return tv;
    }

    public void show() {
        dialog.show();
    }
}
