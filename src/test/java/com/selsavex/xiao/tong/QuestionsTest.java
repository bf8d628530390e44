/*
 * Tests the question lists: the six exercises on tab 0 with their show-answer toggle, and
 * JiaKaoListAdapter2 hiding the image of a reused row. It also checks the tiles of tabs 0 and 3,
 * which open JiaKaoListActivity with an ID and sometimes a page, and the select and judge rows of
 * that list screen. Rows are built straight from the adapter without a convertView, so every row
 * is new, and state after a tap is read from freshly built rows.
 */
package com.selsavex.xiao.tong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.selsavex.xiao.tong.activity.JiaKaoListActivity;
import com.selsavex.xiao.tong.adapter.JiaKaoListAdapter2;
import com.selsavex.xiao.tong.bean.JiaKaoListBean2;
import com.selsavex.xiao.tong.utils.LocalJsonUtils;

import org.junit.Test;
import org.robolectric.Robolectric;

/** 科目一, 科目四 and the question list. */
public class QuestionsTest extends AppTest {
    private View row(ListAdapter adapter, int position) {
        // A null convertView and parent make the adapter inflate a new row each time, so the row
        // reflects the adapter's current state.
        return adapter.getView(position, null, null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void home的习题ShowTheirAnswerOneRowAtATime() {
        ListAdapter adapter = ((ListView) find(tab(0), R.id.list_view)).getAdapter();
        // The home page lists six questions.
        assertEquals(6, adapter.getCount());
        View first = row(adapter, 0);
        assertEquals("申请小型汽车驾驶证，年龄应在多少周岁以上？", text(first, R.id.tv_title));
        assertEquals("查看答案", text(first, R.id.tv_see));
        assertEquals(View.GONE, first.findViewById(R.id.tv_explain).getVisibility());
        assertEquals(View.VISIBLE, first.findViewById(R.id.ll_home_c).getVisibility());
        // a question with two options hides the rows of C and D
        View twoOptions = row(adapter, 1);
        assertEquals(View.GONE, twoOptions.findViewById(R.id.ll_home_c).getVisibility());
        assertEquals(View.GONE, twoOptions.findViewById(R.id.ll_home_d).getVisibility());

        // Tapping 查看答案 marks row 0 as open, so a fresh row 0 shows its answer letter B and its
        // explanation.
        first.findViewById(R.id.ll_see).performClick();
        View opened = row(adapter, 0);
        assertEquals("B", text(opened, R.id.tv_see));
        assertEquals(View.VISIBLE, opened.findViewById(R.id.tv_explain).getVisibility());
        assertEquals("申请小型汽车驾驶证应年满18周岁。", text(opened, R.id.tv_explain));

        // opening another row closes the first; tapping the open one closes it
        row(adapter, 2).findViewById(R.id.ll_see).performClick();
        assertEquals("查看答案", text(row(adapter, 0), R.id.tv_see));
        assertEquals("C", text(row(adapter, 2), R.id.tv_see));
        row(adapter, 2).findViewById(R.id.ll_see).performClick();
        assertEquals("查看答案", text(row(adapter, 2), R.id.tv_see));
    }

    @Test
    public void aQuestionWithoutAFileHidesTheImageOfTheRowItReuses() {
        // The first question has a file and the second has none; row 1 is drawn into row 0's view
        // to check that the reused image is hidden again.
        String json = "{\"list\":[{\"title\":\"1\",\"file\":\"sign.png\",\"a\":\"a\",\"b\":\"b\",\"c\":\"\",\"d\":\"\",\"val\":\"1\"},"
                + "{\"title\":\"2\",\"a\":\"a\",\"b\":\"b\",\"c\":\"\",\"d\":\"\",\"val\":\"2\"}]}";
        JiaKaoListAdapter2 adapter = new JiaKaoListAdapter2(activity, LocalJsonUtils.JsonToObject(json, JiaKaoListBean2.class).list);
        View row = row(adapter, 0);
        assertEquals(View.VISIBLE, row.findViewById(R.id.iv_image).getVisibility());
        // Passing row as convertView reuses it, as a ListView does when scrolling.
        row = adapter.getView(1, row, null);
        assertEquals("2", text(row, R.id.tv_title));
        assertEquals(View.GONE, row.findViewById(R.id.iv_image).getVisibility());
    }

    @Test
    public void tilesOpenTheQuestionListWithTheirIdAndPage() {
        find(tab(0), R.id.ll_home_6).performClick();
        Intent intent = nextStarted();
        assertEquals(JiaKaoListActivity.class.getName(), intent.getComponent().getClassName());
        // Tile 6 of tab 0 sends ID 183 and page 2.
        assertEquals("183", intent.getStringExtra("ID"));
        assertEquals(2, intent.getIntExtra("page", 0));

        find(tab(3), R.id.ll_home_8).performClick();
        intent = nextStarted();
        assertEquals("200", intent.getStringExtra("ID"));
        // Tile 8 of tab 3 sends ID 200 and no page extra.
        assertFalse(intent.hasExtra("page"));
    }

    @Test
    public void everyTileOfBothPagesOpensAListWithQuestions() {
        // Each pair is a tab index and its tile count: tab 0 has tiles ll_home_1 to ll_home_17,
        // and tab 3 has ll_home_1 to ll_home_18.
        int[][] pages = {{0, 17}, {3, 18}};
        for (int[] page : pages) {
            Fragment fragment = tab(page[0]);
            for (int i = 1; i <= page[1]; i++) {
                // Resolves ll_home_i by name at run time, since the R class can't be indexed by a
                // loop counter.
                int id = activity.getResources().getIdentifier("ll_home_" + i, "id", activity.getPackageName());
                find(fragment, id).performClick();
                // Each tile's intent is built into a list screen, which must show at least one
                // question.
                JiaKaoListActivity list = Robolectric.buildActivity(JiaKaoListActivity.class, nextStarted()).setup().get();
                assertTrue(((ListView) list.findViewById(R.id.list_view)).getAdapter().getCount() > 0);
            }
        }
    }

    @Test
    public void theListShowsSelectAndJudgeRowsOfPage1WhenNoPageIsSent() {
        // With no page extra the screen opens page 1, as its title shows.
        Intent intent = new Intent().putExtra("ID", "200");
        JiaKaoListActivity list = Robolectric.buildActivity(JiaKaoListActivity.class, intent).setup().get();
        assertEquals("题库练习 · 第1页", text(list.getWindow().getDecorView(), R.id.tv_title_desc));
        ListAdapter adapter = ((ListView) list.findViewById(R.id.list_view)).getAdapter();
        View select = row(adapter, 0);
        assertEquals("成人心肺复苏时，胸外按压的频率应为每分钟多少次？", text(select, R.id.tv_title));
        assertEquals("100～120次", text(select, R.id.tv_c));
        // a question without an image hides the image view
        assertEquals(View.GONE, select.findViewById(R.id.iv_image).getVisibility());
        // Row 2 is a judge row: it has no option A view, and tapping its check reveals 正确 and the
        // explanation.
        View judge = row(adapter, 2);
        assertNull(judge.findViewById(R.id.tv_a));
        assertEquals("查看答案", text(judge, R.id.tv_check));
        judge.findViewById(R.id.tv_check).performClick();
        assertEquals("正确", text(row(adapter, 2), R.id.tv_check));
        assertEquals("先固定骨折部位再搬运，可防止二次伤害。", text(row(adapter, 2), R.id.tv_explain));
    }
}
