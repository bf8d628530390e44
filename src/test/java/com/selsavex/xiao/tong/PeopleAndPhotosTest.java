/*
 * Tests the 推荐 (tab 4), 精选 (tab 5) and 图虫 (tab 6) pages. Tapping a person while logged out opens
 * LoginActivity; once logged in, the same tap shows a greeting dialog, and a greeting button
 * closes it. Tapping a 图虫 cell opens TuChongDetailActivity with that post's images.
 */
package com.selsavex.xiao.tong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.selsavex.xiao.tong.activity.LoginActivity;
import com.selsavex.xiao.tong.activity.TuChongDetailActivity;
import com.selsavex.xiao.tong.utils.RxSPTool;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** 推荐, 精选 and 图虫. */
public class PeopleAndPhotosTest extends AppTest {

    private static void tapRow(Fragment page, int listId, int position) {
        AbsListView list = find(page, listId);
        // Builds the row's view from the adapter and passes it to performItemClick, so the page's
        // item listener runs as if the row had been tapped; the position also serves as the row
        // id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    private void logIn() {
        RxSPTool.putBoolean(activity, "isLogin", true);
        // Pausing and resuming lets code that runs on resume see the saved login flag.
        controller.pause().resume();
    }

    @Test
    public void 推荐AsksToLogInFirstThenGreetsTheTappedPerson() {
        Fragment page = tab(4);
        tapRow(page, R.id.list_view, 1);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        logIn();
        tapRow(page, R.id.list_view, 1);
        // A tap while logged in starts no activity and shows the greeting dialog instead.
        assertEquals(null, nextStarted());
        Dialog hello = ShadowDialog.getLatestDialog();
        assertTrue(hello.isShowing());
        assertEquals("小鹿乱撞", ((TextView) hello.findViewById(R.id.tv_content)).getText().toString());
        // The second greeting button closes the dialog and reports success with a toast.
        hello.findViewById(R.id.tv_2).performClick();
        assertFalse(hello.isShowing());
        assertEquals("招呼发送成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void 精选ShowsFourListsAndATapNamesThePersonOfThatList() {
        Fragment page = tab(5);
        int[] lists = {R.id.list_view, R.id.list_view2, R.id.list_view3, R.id.list_view4};
        for (int list : lists) {
            // Each of the four lists holds three people.
            assertEquals(3, ((ListView) find(page, list)).getAdapter().getCount());
        }
        logIn();
        // Row 2 of the third list has to name 糖果屋, which shows that a tap reads from the list that
        // was tapped.
        tapRow(page, R.id.list_view3, 2);
        Dialog hello = ShadowDialog.getLatestDialog();
        assertEquals("糖果屋", ((TextView) hello.findViewById(R.id.tv_content)).getText().toString());
        hello.findViewById(R.id.tv_3).performClick();
        assertFalse(hello.isShowing());
    }

    @Test
    public void a图虫CellOpensThePostsImages() {
        Fragment page = tab(6);
        tapRow(page, R.id.list_view, 1);
        Intent intent = nextStarted();
        assertEquals(TuChongDetailActivity.class.getName(), intent.getComponent().getClassName());
        TuChongDetailActivity detail = Robolectric.buildActivity(TuChongDetailActivity.class, intent).setup().get();
        // The post in row 1 of 图虫 has two images, and each is added as a child of ll_images.
        assertEquals(2, ((LinearLayout) detail.findViewById(R.id.ll_images)).getChildCount());
    }
}
