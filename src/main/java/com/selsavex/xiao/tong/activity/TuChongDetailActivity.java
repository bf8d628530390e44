/*
 * Shows every image of one post stacked in a vertical layout. The list arrives as a Serializable
 * extra of ImagesBean, and each image view is two thirds of the screen width tall and loaded
 * through Glide.
 */
package com.selsavex.xiao.tong.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.selsavex.xiao.tong.R;
import com.selsavex.xiao.tong.base.BaseActivity;
import com.selsavex.xiao.tong.bean.TuChongListBean;

import java.util.List;

/**
 * Every image of a post, one below the other; the post's image list comes as the "list" extra.
 */
public class TuChongDetailActivity extends BaseActivity {

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tuchong_detail);
        setTitleBar("图片详情");
        List<TuChongListBean.PostListBean.ImagesBean> images =
                (List<TuChongListBean.PostListBean.ImagesBean>) getIntent().getSerializableExtra("list");
        LinearLayout llImages = (LinearLayout) findViewById(R.id.ll_images);
        // For example, a 1080-pixel-wide screen gives images 720 pixels tall. The division is
        // integer, so any fraction is dropped.
        int height = getResources().getDisplayMetrics().widthPixels * 2 / 3;
        for (TuChongListBean.PostListBean.ImagesBean image : images) {
            ImageView imageView = new ImageView(this);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height);
            // The margin is 8 raw pixels, not dp, so the gap looks smaller on denser screens.
            params.bottomMargin = 8;
            llImages.addView(imageView, params);
            // The job_line colour fills the view until the image arrives.
            Glide.with(this).load(image.url).placeholder(R.color.job_line).into(imageView);
        }
    }
}
