package com.selsavex.xiao.tong;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import org.junit.Test;

/**
 * Starts the app: MainActivity under Robolectric, its host here. Goes through the tabs and prints
 * what each page shows. Not part of the test suite; run it with `mvn test -Dtest=StartApp`.
 */
public class StartApp extends AppTest {

    @Test
    public void start() {
        RadioGroup tabs = (RadioGroup) activity.findViewById(R.id.rg_tab);
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View page = tab(i).getView();
            System.out.println("== " + ((RadioButton) tabs.getChildAt(i)).getText());
            print(page, "  ");
        }
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof AdapterView) {
            AdapterView<?> list = (AdapterView<?>) view;
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                print(list.getAdapter().getView(i, null, list), indent + "| ");
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
    }
}
