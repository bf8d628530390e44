/*
 * Checks that the second and third tabs list their videos with thumbnails, and that the ninth
 * tab's draw page fills four lists. Each check reaches a fragment through tab(), finds a ListView
 * in it, and builds rows with the list adapter's getView. It then reads each drawable back to the
 * resource id it was created from, through Robolectric's shadow.
 */
package com.selsavex.xiao.tong;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;

/** The 科目二 and 科目三 video lists and the 开奖 page. */
public class VideosAndDrawsTest extends AppTest {

    private static ListAdapter adapter(Fragment page, int listId) {
        return ((ListView) find(page, listId)).getAdapter();
    }

    /**
     * Compares drawables by the resource id they were loaded from rather than by their pixels;
     * this relies on Robolectric's shadow recording that id when the drawable is created.
     */
    private static int resourceOf(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void 科目二ListsItsVideosWithTheirThumbnails() {
        Fragment page = tab(1);
        assertEquals("科目二", ((TextView) find(page, R.id.tv_title_desc)).getText().toString());
        ListAdapter videos = adapter(page, R.id.list_view);
        assertEquals(11, videos.getCount());
        // Position 9 is the tenth of the 11 rows; a null convertView makes the adapter inflate a
        // fresh row instead of reusing one.
        View row = videos.getView(9, null, null);
        assertEquals("曲线行驶", ((TextView) row.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(R.mipmap.v100010, resourceOf(((ImageView) row.findViewById(R.id.iv_image)).getDrawable()));

        // The third tab uses the same list id as the second, so the shared helper finds its list
        // the same way; its last row, at index 11, must show the twelfth thumbnail.
        ListAdapter type2 = adapter(tab(2), R.id.list_view);
        assertEquals(12, type2.getCount());
        View last = type2.getView(11, null, null);
        assertEquals(R.mipmap.v200012, resourceOf(((ImageView) last.findViewById(R.id.iv_image)).getDrawable()));
    }

    @Test
    public void 开奖ShowsFourListsAndSplitsLongDrawsOverTwoRows() {
        Fragment page = tab(8);
        int[] lists = {R.id.list_view, R.id.list_view2, R.id.list_view3, R.id.list_view4};
        int[] nameBackgrounds = {R.mipmap.image_bg, R.mipmap.image_bg2, R.mipmap.image_bg3, R.mipmap.image_bg4};
        // These three arrays are parallel: list i must hold counts[i] rows, and its first row's
        // name label must carry nameBackgrounds[i].
        int[] counts = {4, 3, 3, 4};
        for (int i = 0; i < lists.length; i++) {
            ListAdapter draws = adapter(page, lists[i]);
            assertEquals(counts[i], draws.getCount());
            View row = draws.getView(0, null, null);
            assertEquals(nameBackgrounds[i], resourceOf(row.findViewById(R.id.tv_name).getBackground()));
        }

        ListAdapter highFrequency = adapter(page, R.id.list_view2);
        // Row 1 of the second list is a long draw whose numbers fill two rows of ten balls, so the
        // bottom container becomes visible and starts at the eleventh number.
        View keno = highFrequency.getView(1, null, null);
        assertEquals("快乐8", ((TextView) keno.findViewById(R.id.tv_name)).getText().toString());
        LinearLayout top = keno.findViewById(R.id.ll);
        LinearLayout bottom = keno.findViewById(R.id.ll2);
        assertEquals(10, top.getChildCount());
        assertEquals(10, bottom.getChildCount());
        assertEquals(View.VISIBLE, bottom.getVisibility());
        assertEquals("02", ((TextView) top.getChildAt(0)).getText().toString());
        assertEquals("44", ((TextView) bottom.getChildAt(0)).getText().toString());
        assertEquals(R.drawable.ball_image2, resourceOf(bottom.getChildAt(0).getBackground()));

        // a recycled row of a short draw keeps no ball of the long one
        View shortDraw = highFrequency.getView(2, keno, null);
        // top and bottom still point into the recycled row, so these counts read the containers as
        // rebuilt for the short draw: five balls on top and none below.
        assertEquals(5, top.getChildCount());
        assertEquals(0, bottom.getChildCount());
        assertEquals(keno, shortDraw);
    }
}
