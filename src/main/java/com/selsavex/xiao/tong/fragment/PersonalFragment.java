/*
 * Personal-centre screen that shows the user's head image, nickname and a login or logout label,
 * all read from RxSPTool preferences each time the fragment resumes. Clicks on the head, the name
 * and seven rows are handled in onClick, and most of them open LoginActivity instead when the
 * cached login flag is false. Changing the head runs a chain: camera permission, an image-choice
 * dialog, a camera or album result in onActivityResult, a square UCrop crop, then loadHeadView,
 * which stores the new path under "headPath" for the next onResume. Picker helpers write a chosen
 * marriage status or date to preferences and to a given TextView.
 */
package com.selsavex.xiao.tong.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.selsavex.xiao.tong.R;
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
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

/**
 * 个人中心
 */
public class PersonalFragment extends BaseFragment {
    /**
     * Head path, login flag and nickname are copies of preference values refreshed in onResume;
     * onClick decides on mIsLogin as last loaded, not on the live preference.
     */
    private String mHeadPath;
    private boolean mIsLogin;
    private String mMyName;
    private TextView mTv_login;
    private TextView mTv_name;

    //选择
    private TimePickerView mTimePickerView;

    /**
     * Seven menu rows, each routed by its view id in onClick.
     */
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    private LinearLayout mLl_home_7;

    private ImageView mIv_head;
    /**
     * Kept in a field because the finish and cancel buttons wired inside the picker's custom
     * layout call back into this same picker.
     */
    private OptionsPickerView mPickerView;
    /**
     * Choices offered by ShowPickerView; initData appends the three entries.
     */
    private ArrayList<String> marryItems = new ArrayList<>();
    /**
     * Output Uri of the last successful crop, taken from UCrop.getOutput.
     */
    private Uri mResultUri;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-read on every resume, so a login, logout or name change made in another activity
        // shows up when the user comes back.
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
        mHeadPath = RxSPTool.getString(mActivity, "headPath");
        mMyName = RxSPTool.getString(mActivity, "name");

        if (mIsLogin) {
            mTv_login.setText("用户退出");
            // error() falls back to the default icon when the stored path is empty, missing or
            // unreadable. The memory cache is skipped: it would still hold a head that 清除缓存 deleted.
            Glide.with(mActivity).load(mHeadPath).skipMemoryCache(true).error(R.mipmap.icon_head).into(mIv_head);
            mTv_name.setText(mMyName);
        } else {
            // When logged out the default icon and placeholder texts are shown, and any stored
            // head path or name is ignored.
            Glide.with(mActivity).load(R.mipmap.icon_head).into(mIv_head);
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

        // The head image and the name are clickable too; both are handled in onClick.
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
        // The order fixes the picker indexes: index 0 is 未婚, 1 is 已婚 and 2 is 离异.
        marryItems.add("未婚");
        marryItems.add("已婚");
        marryItems.add("离异");
    }

    @Override
    protected void setViewData() {

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            // Rows 1-3 open EmptyActivity with type "1", "2" or "3" when logged in; each gated
            // branch in this switch otherwise opens LoginActivity.
            case R.id.ll_home_1:
                if (mIsLogin) {
                    intent = new Intent(mActivity, EmptyActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_2:
                if (mIsLogin) {
                    intent = new Intent(mActivity, EmptyActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_3:
                if (mIsLogin) {
                    intent = new Intent(mActivity, EmptyActivity.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_4:
                //意见反馈
                if (mIsLogin) {
                    intent = new Intent(mActivity, FeedBackActivity.class);
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;

            // Rows 5 and 6 open their screens whatever the login state.
            case R.id.ll_home_5:
                //关于我们
                intent = new Intent(mActivity, AboutActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_home_6:
                //设置
                intent = new Intent(mActivity, SettingActivity.class);
                startActivity(intent);
                break;
            case R.id.ll_home_7:
                //退出登录
                if (mIsLogin) {
                    // Logging out asks for confirmation first; only the sure button clears the
                    // flag.
                    RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mActivity);
                    dialogSureCancel.setContent("确定退出登录？");
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the preference changes here; mIsLogin and the labels are
                            // updated by the next onResume.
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
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;

            case R.id.iv_head:
                //头像
                if (mIsLogin) {
                    // The camera permission is requested first; the head-change chain continues
                    // from the permission callback.
                    doCamera();
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.tv_name:
                if (mIsLogin) {
                    // The name label only changes when onResume re-reads the "name" preference
                    // after this activity returns.
                    intent = new Intent(mActivity, EditTextActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }


    /**
     * 调用照相机
     */
    private void doCamera() {
        // Request code 101 and the CAMERA permission go to XPermission; when granted the image
        // chooser opens, and when denied a tips dialog is shown and the head stays as it is.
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
        // Only reached after the camera permission has been granted.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Steps of the head-change chain arrive here by request code: 5001 and 5002 start a crop,
        // while REQUEST_CROP and 5003 load a finished image into the head view.
        switch (requestCode) {
            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // On success the cropped file's Uri is kept in mResultUri and shown at once.
                    mResultUri = UCrop.getOutput(data);
                    loadHeadView(mResultUri);

                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // The returned error is not used; the user only sees the toast.
                    UCrop.getError(data);
                    ToastUtils.showMyToast(mActivity, "裁剪失败");
                }
                break;

            case UCrop.RESULT_ERROR:
                UCrop.getError(data);

                break;

            case 5001://拍照
                if (resultCode == Activity.RESULT_OK) {
                    // The crop source is taken from RxPhotoTool.imageUriFromCamera rather than
                    // from data, which this case does not read.
                    initUCrop(RxPhotoTool.imageUriFromCamera);
                }
                break;

            case 5002://相册选择
                if (resultCode == Activity.RESULT_OK) {
                    // The picked image's Uri is read from data and becomes the crop source.
                    initUCrop(data.getData());
                }
                break;

            case 5003://相册选择后的截取
                // Loaded from RxPhotoTool.cropImageUri without checking resultCode.
                loadHeadView(RxPhotoTool.cropImageUri);
                break;
        }
        // Passed up for every request code, after the cases above have run.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 初始化裁剪
     */
    private void initUCrop(Uri uri) {
        // The destination name is the current time to the second, so a crop at 14:05:09 gets a
        // name ending in _140509.jpeg in the app cache directory; crops in different seconds get
        // separate files, while two in the same second share one.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = sdf.format(new Date(time));
        Uri destinationUri = Uri.fromFile(new File(mActivity.getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        // One gesture set per tab, in UCrop's order of scale, rotate and aspect-ratio tabs.
        options.setAllowedGestures(com.yalantis.ucrop.UCropActivity.SCALE,
                com.yalantis.ucrop.UCropActivity.ROTATE, com.yalantis.ucrop.UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));

        // Limits zooming to five times the image's starting crop scale.
        options.setMaxScaleMultiplier(5);
        //设置图片在切换比例时的动画
        options.setImageToCropBoundsAnimDuration(666);

        // A 1:1 ratio forces a square crop and the size cap scales a 3000x3000 crop down to
        // 1000x1000; starting from the host activity means UCrop's REQUEST_CROP result is
        // delivered to that activity.
        UCrop.of(uri, destinationUri)
                //设置裁剪窗口比例
                .withAspectRatio(1, 1)
                //设置最大宽高
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(mActivity);
    }

    private void loadHeadView(Uri result) {
        // Resolves the Uri to a file path and saves it as "headPath", the value onResume loads on
        // later visits.
        String realPathFromUri = RxPhotoTool.getImageAbsolutePath(mActivity, result);
        RxSPTool.putString(mActivity, "headPath", realPathFromUri);
        File imgFile = new File(realPathFromUri);
        // RESULT keeps the transformed image in Glide's disk cache, the 0.5 thumbnail shows a
        // half-size version while the full image loads, and LOW priority lets other loads go
        // first.
        Glide.with(PersonalFragment.this)
                .load(imgFile)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                //先配置缩略图
                .thumbnail(0.5f)
                .priority(Priority.LOW)
                .into(mIv_head);
    }

    /**
     * 弹出单选框
     */
    private void ShowPickerView(final ArrayList<String> listItem, final TextView textView, boolean isDialog) {
        mPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes listItem, so with marryItems index 1 stores 已婚 under "marry"
                // and also puts it in textView.
                String info = listItem.get(options1);
                RxSPTool.putString(mActivity, "marry", info);
                textView.setText(info);
            }
        }).setLayoutRes(R.layout.pickerview_options,
                new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        TextView tvSubmit = (TextView) v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = (ImageView) v.findViewById(R.id.iv_cancel);

                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData fires the select listener above with the current
                                // selection before the picker closes.
                                mPickerView.returnData();
                                mPickerView.dismiss();
                            }
                        });

                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes the picker without calling the listener, so
                                // nothing is stored.
                                mPickerView.dismiss();
                            }
                        });
                    }
                })
                .setDividerColor(getResources().getColor(R.color.job_line))
                .isDialog(isDialog)
                .build();
        mPickerView.setPicker(listItem);
        mPickerView.show();
    }

    /**
     * 弹出日期选框
     */
    private void ShowTimePickerView(final TextView textView) {
        mTimePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The chosen date is formatted as yyyy-MM-dd HH:mm, stored under the "brithday"
                // key and shown in textView; setType below shows year, month, day, hour and minute
                // and hides seconds, which matches this format.
                String brithday = DateUtils.getDateToString2(date, "yyyy-MM-dd HH:mm");
                RxSPTool.putString(mActivity, "brithday", brithday);

                textView.setText(brithday);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setSubmitColor(mActivity.getResources().getColor(R.color.title_bg))//确定按钮文字颜色
                .setCancelColor(mActivity.getResources().getColor(R.color.gray))//取消按钮文字颜色
                .setOutSideCancelable(false)
                .isDialog(true)//是否显示为对话框样式
                .build();
        // Shown as a dialog that only its cancel or confirm buttons close, since taps outside it
        // are turned off.
        mTimePickerView.show();
    }


}
