/*
 * Checks that MainActivity opens on tab 0, where HomeFragment is showing and titled with the app
 * name. It then taps tabs 1 to 9 in turn, checking each page's type and that only the newest page
 * is visible. Last, it checks that tab 0 brings back the very same HomeFragment instance.
 */
package com.selsavex.xiao.tong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.selsavex.xiao.tong.fragment.AllFragment;
import com.selsavex.xiao.tong.fragment.FourthFragment;
import com.selsavex.xiao.tong.fragment.Fragment1;
import com.selsavex.xiao.tong.fragment.Fragment2;
import com.selsavex.xiao.tong.fragment.Fragment3;
import com.selsavex.xiao.tong.fragment.Fragment4;
import com.selsavex.xiao.tong.fragment.HomeFragment;
import com.selsavex.xiao.tong.fragment.JiaKaoVideoFragment;
import com.selsavex.xiao.tong.fragment.PersonalFragment;

import org.junit.Test;

public class MainActivityTest extends AppTest {

    @Test
    public void opensOn科目一AndEachTabShowsItsOwnPage() {
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("tab0");
        assertTrue(home instanceof HomeFragment);
        assertTrue(home.isVisible());
        TextView title = find(home, R.id.tv_title_desc);
        assertEquals(activity.getString(R.string.app_name), title.getText().toString());

        // Entry i is the page class expected for tab i; tabs 1 and 2 both show a
        // JiaKaoVideoFragment.
        Class<?>[] pages = {HomeFragment.class, JiaKaoVideoFragment.class, JiaKaoVideoFragment.class,
                FourthFragment.class, Fragment1.class, Fragment2.class, Fragment3.class, Fragment4.class,
                AllFragment.class, PersonalFragment.class};
        // Holds the page of the tab tapped before, so that the next tap can check that page was
        // hidden.
        Fragment previous = home;
        for (int i = 1; i < pages.length; i++) {
            Fragment page = tab(i);
            assertTrue(pages[i].isInstance(page));
            assertTrue(page.isVisible());
            // Showing a page must hide the page that was shown before it.
            assertFalse(previous.isVisible());
            previous = page;
        }
        // a page is added once: going back shows the same one again
        assertSame(home, tab(0));
        assertTrue(home.isVisible());
    }
}
