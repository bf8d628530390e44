/*
 * Runs the personal page: login state, avatar and nickname read through RxSPTool, a menu of rows,
 * and an avatar change flow. onResume rereads the stored login flag, avatar path and name each
 * time the page comes back to the front, so values saved by other screens show up. onClick gates
 * most rows on that flag and sends logged-out users to the login screen. The avatar flow runs from
 * doCamera through the camera permission and the image chooser to onActivityResult, then through
 * initUCrop to a square crop; loadHeadView stores the result's path under the key onResume reads.
 * Two picker helpers save a chosen option or date and copy it into a given TextView.
 */
package com.soltelor.xue.che2886.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.soltelor.xue.che2886.R;
import com.selsavex.xiao.tong.activity.AboutActivity;
import com.selsavex.xiao.tong.activity.EditTextActivity;
import com.selsavex.xiao.tong.activity.EmptyActivity;
import com.selsavex.xiao.tong.activity.FeedBackActivity;
import com.selsavex.xiao.tong.activity.LoginActivity;
import com.selsavex.xiao.tong.activity.SettingActivity;
import com.selsavex.xiao.tong.base.BaseFragment;
import com.selsavex.xiao.tong.utils.DateUtils;
import com.selsavex.xiao.tong.utils.RxSPTool;
import com.selsavex.xiao.tong.utils.ToastUtils;
import com.selsavex.xiao.tong.utils.XPermission;
import com.selsavex.xiao.tong.view.RxDialogChooseImage;
import com.selsavex.xiao.tong.view.RxDialogSureCancel;
import com.selsavex.xiao.tong.view.RxPhotoTool;
import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PersonalFragment extends BaseFragment {


    /**
     * Holds the three options added in initData; an index chosen in the options picker maps back
     * into a list like this one.
     */
    private ArrayList<String> marryItems = new ArrayList<>();
    /**
     * Kept as a field rather than a local because the custom layout's submit and cancel listeners
     * must reach the picker after build() returns.
     */
    private OptionsPickerView mPickerView;
    /**
     * Last URI returned by a successful UCrop crop.
     */
    private Uri mResultUri;
    private ImageView mIv_head;
    private String mHeadPath;
    private String mMyName;
    private TextView mTv_name;
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    private LinearLayout mLl_home_7;
    /**
     * Cached copy of the stored login flag, refreshed in onResume; onClick reads only this copy,
     * so a change to the store takes effect here after the next resume.
     */
    private boolean mIsLogin;
    private TextView mTv_login;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }


    @Override
    public void onResume() {
        // mTv_login and the other views used below come from initView, so initView must have run
        // before the first resume.
        super.onResume();
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
        mHeadPath = RxSPTool.getString(mActivity, "headPath");
        mMyName = RxSPTool.getString(mActivity, "name");

        if (mIsLogin) {
            mTv_login.setText("用户退出");
            // If loading the stored path fails, error() makes Glide show the default head icon
            // instead.
            Glide.with(mActivity).load(mHeadPath)
                    .error(R.mipmap.icon_head)
                    .into(mIv_head);

            mTv_name.setText(mMyName);

        } else {
            // When logged out, the avatar, button text and nickname are reset to defaults so a
            // previous user's data is not left on screen.
            Glide.with(mActivity).load(R.mipmap.icon_head)
                    .into(mIv_head);
            mTv_login.setText("用户登录");
            mTv_name.setText("用户昵称");
        }

    }

    @Override
    protected void initView() {
        mIv_head = findView(R.id.iv_head);
        mTv_name = findView(R.id.tv_name);
        mTv_login = findView(R.id.tv_login);

        mLl_home_1 = findView(R.id.ll_home_1);
        mLl_home_2 = findView(R.id.ll_home_2);
        mLl_home_3 = findView(R.id.ll_home_3);
        mLl_home_4 = findView(R.id.ll_home_4);
        mLl_home_5 = findView(R.id.ll_home_5);
        mLl_home_6 = findView(R.id.ll_home_6);
        mLl_home_7 = findView(R.id.ll_home_7);

        // The avatar, the nickname and the seven rows all go to onClick, which tells them apart by
        // view id.
        mIv_head.setOnClickListener(this);
        mTv_name.setOnClickListener(this);
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
        mLl_home_7.setOnClickListener(this);


    }

    @Override
    protected void initData() {
        // The order fixes the indexes: 0, 1 and 2 are what the picker's first column reports for
        // these three entries.
        marryItems.add("未婚");
        marryItems.add("已婚");
        marryItems.add("离异");

    }

    @Override
    protected void setViewData() {

    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.iv_head:
                // Only a logged-in user can change the avatar; otherwise the tap opens the login
                // screen.
                if (mIsLogin) {
                    doCamera();
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.tv_name:

                // EditTextActivity gets type "1"; whatever nickname is stored under "name" is
                // shown on return, because onResume rereads it.
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, EditTextActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }


                break;


            case R.id.ll_home_1:

                // Rows 1 to 3 open the same EmptyActivity and differ only in the type extra "1",
                // "2" or "3".
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, EmptyActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }


                break;
            case R.id.ll_home_2:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, EmptyActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.ll_home_3:

                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, EmptyActivity.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.ll_home_4:
                if (mIsLogin) {
                    Intent intent = new Intent(mActivity, FeedBackActivity.class);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            // The about and settings rows open without a login check.
            case R.id.ll_home_5:
                Intent intent5 = new Intent(mActivity, AboutActivity.class);
                startActivity(intent5);
                break;
            case R.id.ll_home_6:

                Intent intent = new Intent(mActivity, SettingActivity.class);
                startActivity(intent);

                break;
            case R.id.ll_home_7:
                // Logout asks for confirmation first: confirm clears the stored flag, closes the
                // dialog and opens the login screen, while cancel only closes the dialog. mIsLogin
                // itself is not changed here; the next onResume rereads the cleared flag.
                if (mIsLogin) {
                    final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mActivity);
                    dialogSureCancel.setContent("确定退出登录？");
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            RxSPTool.putBoolean(mActivity, "isLogin", false);
                            dialogSureCancel.cancel();
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            startActivity(intent);
                        }
                    });
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSureCancel.cancel();
                        }
                    });
                    dialogSureCancel.show();


                } else {
                    Intent intent2 = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent2);
                }

                break;

        }
    }


    private void doCamera() {

        // Request code 101 tags this camera permission request; the chooser dialog opens only from
        // the grant callback, and a denial shows a tips dialog instead.
        XPermission.requestPermissions(mActivity, 101, new String[]{Manifest.permission.CAMERA}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                initDialogChooseImage();
            }

            @Override
            public void onPermissionDenied() {

                XPermission.showTipsDialog(mActivity, "相机", "无法上传照片");

            }
        });

    }

    private void initDialogChooseImage() {
        // The chooser is built from this fragment rather than from mActivity, with the TITLE
        // layout type.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch feeds the next step: gallery and camera results go to initUCrop, crop
        // results go to loadHeadView. The gallery branch takes the picked URI from data, while the
        // camera branch uses the URI held in RxPhotoTool.imageUriFromCamera.
        switch (requestCode) {
            case 5002://选择相册之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    initUCrop(data.getData());
                }
                break;
            case 5001://选择照相机之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;

            case 5003://普通裁剪后的处理
                // Unlike the other branches, this one does not check resultCode; it loads whatever
                // RxPhotoTool.cropImageUri holds.
                loadHeadView(RxPhotoTool.cropImageUri);
                break;

            case UCrop.REQUEST_CROP://UCrop裁剪之后的处理
                if (resultCode == Activity.RESULT_OK) {
                    // UCrop.getOutput reads the cropped file's URI from the result intent; it is
                    // kept in mResultUri and shown right away.
                    mResultUri = UCrop.getOutput(data);
                    loadHeadView(mResultUri);
                } else if (resultCode == UCrop.RESULT_ERROR) {
                    final Throwable cropError = UCrop.getError(data);
                    ToastUtils.showMyToast(mActivity, "裁剪失败");
                }
                break;
            case UCrop.RESULT_ERROR:
                final Throwable cropError = UCrop.getError(data);
                break;
        }
        // super runs after the local handling for every request code, including codes that match
        // no case above.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private void initUCrop(Uri uri) {
        // Names the output after the current time as yyyyMMdd_HHmmss, eight date digits, an
        // underscore and six time digits, so each crop writes a new .jpeg in the app cache
        // directory; two crops started within the same second get the same name.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long tsLong = System.currentTimeMillis();
        String timeStamp = dateFormatter.format(new Date(tsLong));
        Uri destinationUri = Uri.fromFile(new File(mActivity.getCacheDir(), timeStamp + ".jpeg"));
        // setAllowedGestures takes one gesture set for each of UCrop's three tabs, scale, rotate
        // and aspect ratio; here the last tab allows all gestures.
        UCrop.Options options = new UCrop.Options();
        //设置手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //设置头部颜色
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        //设置缩放最大倍数
        options.setMaxScaleMultiplier(5);
        // 666 ms for the animation that moves the image back inside the crop bounds.
        options.setImageToCropBoundsAnimDuration(666);

        // A 1:1 ratio makes the avatar square, and the output is scaled down to at most 1000 by
        // 1000 pixels.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(mActivity);
    }

    /**
     * 显示头像
     */
    private void loadHeadView(Uri resultUri) {
        // The path is stored before loading, so the next onResume reloads the same avatar from the
        // saved path even after the page is rebuilt.
        String headPath = RxPhotoTool.getImageAbsolutePath(mActivity, resultUri);
        RxSPTool.putString(mActivity, "headPath", headPath);
        File imgFile = new File(headPath);
        // RESULT keeps only the transformed image in the disk cache; thumbnail(0.5f) shows a
        // half-size version first, and LOW priority lets other Glide loads go ahead of this one.
        Glide.with(this).load(imgFile)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .thumbnail(0.5f)
                .priority(Priority.LOW)

                .into(mIv_head);


    }


    /**
     * Builds a one-column options picker over listItem with a custom layout; the chosen entry is
     * saved under the "marry" key and copied into textView, and isDialog decides whether the
     * picker shows as a dialog.
     */
    private void ShowPickerView(final ArrayList<String> listItem, final TextView textView, boolean isDialog) {
        mPickerView = new OptionsPickerView.Builder(mActivity,
                new OptionsPickerView.OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int option2, int options3, View v) {
                        // options1 is the index picked in the first column, so it indexes listItem
                        // directly; option2 and options3 are ignored because setPicker gets a
                        // single list.
                        String info = listItem.get(options1);
                        RxSPTool.putString(mActivity, "marry", info);
                        textView.setText(info);
                    }
                }).setLayoutRes(R.layout.pickerview_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);
                tvSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData makes the picker call onOptionsSelect with the current
                        // selection, so the value is saved before the picker closes; cancel only
                        // dismisses and saves nothing.
                        mPickerView.returnData();
                        mPickerView.dismiss();
                    }
                });
                ivCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPickerView.dismiss();
                    }
                });
            }
        })
                .setDividerColor(getResources().getColor(R.color.job_line))
                .isDialog(isDialog).build();
        // The single column lists listItem in its own order, so list indexes and picker indexes
        // match.
        mPickerView.setPicker(listItem);
        mPickerView.show();
    }

    private TimePickerView mTimePickerView;

    /**
     * Saves and shows a picked date and time; the six flags turn on year, month, day, hour and
     * minute and turn off seconds, matching the yyyy-MM-dd HH:mm string written under the
     * "brithday" key.
     */
    private void ShowTimePickerView(final TextView textView) {   //弹出时间选择器
        mTimePickerView = new TimePickerView.Builder(mActivity,
                new TimePickerView.OnTimeSelectListener() {
                    @Override
                    public void onTimeSelect(Date date, View v) {
                        String brithday = DateUtils.getDateToString2(date, "yyyy-MM-dd HH:mm");
                        RxSPTool.putString(mActivity, "brithday", brithday);
                        textView.setText(brithday);
                    }
                })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消").setSubmitText("确认")
                .setSubmitColor(mActivity.getResources().getColor(R.color.title_bg))
                .setCancelColor(mActivity.getResources().getColor(R.color.gray))
                .setOutSideCancelable(false)
                .isDialog(true).build();
        // Touching outside the picker does not close it, so the user has to use the cancel or
        // confirm text.
        mTimePickerView.show();


    }


}
