/*
 * Hosts the bottom tab bar and swaps one page into fl_content for each tab. The position of the
 * checked radio button picks the page, and "tab" plus that position is its fragment tag. That tag
 * lets a page be found again, and lets activity results reach the 我的 page at position 9.
 * Permission answers are handed to XPermission.
 */
package com.selsavex.xiao.tong.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.fragment.AllFragment;
import com.selsavex.xiao.tong.fragment.FourthFragment;
import com.selsavex.xiao.tong.fragment.Fragment1;
import com.selsavex.xiao.tong.fragment.Fragment2;
import com.selsavex.xiao.tong.fragment.Fragment3;
import com.selsavex.xiao.tong.fragment.Fragment4;
import com.selsavex.xiao.tong.fragment.HomeFragment;
import com.selsavex.xiao.tong.fragment.JiaKaoVideoFragment;
import com.selsavex.xiao.tong.fragment.PersonalFragment;
import com.selsavex.xiao.tong.utils.XPermission;

/**
 * The app's start: a page per tab of the bottom bar. A page is added the first time its tab is
 * chosen and then only shown or hidden, so it keeps its state.
 */
public class MainActivity extends FragmentActivity {
    /**
     * Must match the position that createPage maps to PersonalFragment (the default case), so that
     * onActivityResult finds the 我的 page by tag "tab9".
     */
    private static final int PERSONAL_TAB = 9;
    /**
     * The page shown now. It is hidden before the next one is shown, so only one page is visible
     * at a time.
     */
    private Fragment mCurrent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        RadioGroup tabs = (RadioGroup) findViewById(R.id.rg_tab);
        tabs.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The position of the checked button among the group's children is the tab index,
                // so the button order in the layout sets which page each tab opens.
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        // After a restart the restored tab's check shows its restored page again.
        if (savedInstanceState == null) {
            tabs.check(R.id.rb_1);
        }
    }

    /**
     * Hides the current page, then either shows the page already tagged for this index or creates
     * and adds it, all in one transaction.
     */
    private void showTab(int index) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        if (mCurrent != null) {
            transaction.hide(mCurrent);
        }
        // The lookup by tag lets a page added earlier be shown again instead of being created
        // twice. For example, index 3 looks for "tab3".
        mCurrent = manager.findFragmentByTag(tag(index));
        if (mCurrent == null) {
            mCurrent = createPage(index);
            transaction.add(R.id.fl_content, mCurrent, tag(index));
        } else {
            transaction.show(mCurrent);
        }
        // commitNow applies the add before the method returns, so a quick second switch already
        // finds the new page by its tag.
        transaction.commitNow();
    }

    private static String tag(int index) {
        return "tab" + index;
    }

    /**
     * Indexes 1 and 2 share one fragment class and differ only in type (1 for 科目二, 2 for 科目三).
     * Index 9 and any index above 8 give PersonalFragment.
     */
    private static Fragment createPage(int index) {
        switch (index) {
            case 0:
                return new HomeFragment();
            case 1:
                return JiaKaoVideoFragment.newInstance(1);
            case 2:
                return JiaKaoVideoFragment.newInstance(2);
            case 3:
                return new FourthFragment();
            case 4:
                return new Fragment1();
            case 5:
                return new Fragment2();
            case 6:
                return new Fragment3();
            case 7:
                return new Fragment4();
            case 8:
                return new AllFragment();
            default:
                return new PersonalFragment();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // XPermission keeps the pending listener, so this hand-on is what lets a request started
        // from a page receive its answer.
        XPermission.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Results that no fragment asked for, such as uCrop's (started with this activity), go to the
     * 我的 page, which starts the crop.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment personal = getSupportFragmentManager().findFragmentByTag(tag(PERSONAL_TAB));
        // The support library puts a fragment's index in the upper 16 bits of the request codes it
        // issues. A value of 0 there therefore marks a request made by the activity itself, and
        // only those are passed to the 我的 page.
        if ((requestCode >> 16) == 0 && personal != null) {
            personal.onActivityResult(requestCode, resultCode, data);
        }
    }
}
