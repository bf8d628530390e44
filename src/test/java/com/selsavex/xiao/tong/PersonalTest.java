/*
 * Drives the 我的 page (tab 9) and the screens it opens. It covers the login guard on its entries,
 * the checks that LoginActivity and EditTextActivity make before accepting input, the camera
 * permission request, and choosing a head image from the gallery or the camera through uCrop. It
 * also covers clearing that image with SettingActivity's cache clearing, feedback, and logout.
 * Login state and the nickname are kept in RxSPTool under isLogin and name, and each change is
 * taken up by pausing and resuming MainActivity. The head tests feed activity results back through
 * the shadow and read the shown head by drawing its drawable.
 */
package com.selsavex.xiao.tong;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.selsavex.xiao.tong.activity.AboutActivity;
import com.selsavex.xiao.tong.activity.EditTextActivity;
import com.selsavex.xiao.tong.activity.EmptyActivity;
import com.selsavex.xiao.tong.activity.FeedBackActivity;
import com.selsavex.xiao.tong.activity.LoginActivity;
import com.selsavex.xiao.tong.activity.SettingActivity;
import com.selsavex.xiao.tong.utils.RxSPTool;
import com.selsavex.xiao.tong.view.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

/** 我的 and the screens it opens. */
public class PersonalTest extends AppTest {

    private Fragment personal() {
        // Taps the tab on every call, which also drains the looper, so callers get the page as it
        // currently stands.
        return tab(9);
    }

    private void tap(int id) {
        find(personal(), id).performClick();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Starts the screen that the last tap opened. */
    private <T extends Activity> T open(Class<T> type) {
        // Pops the intent from the shadow, so each call consumes one started activity.
        Intent intent = nextStarted();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        // Builds the opened screen from that same intent, so its extras reach the screen.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void logIn(String name) {
        RxSPTool.putBoolean(activity, "isLogin", true);
        RxSPTool.putString(activity, "name", name);
        // The resume lets the page show the new login state and name.
        controller.pause().resume();
    }

    @Test
    public void loggedOutEntriesAskToLogInAndLoggingInShowsTheName() {
        personal();
        assertEquals("用户昵称", text(activity, R.id.tv_name));
        assertEquals("用户登录", text(activity, R.id.tv_login));
        // While logged out, each of these entries opens LoginActivity; ll_home_5, checked next, is
        // not guarded and opens About.
        int[] guarded = {R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_4, R.id.ll_home_7,
                R.id.iv_head, R.id.tv_name};
        for (int id : guarded) {
            tap(id);
            assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        }
        tap(R.id.ll_home_5);
        assertEquals("版本 1.0", text(open(AboutActivity.class), R.id.tv_version));

        tap(R.id.ll_home_1);
        LoginActivity login = open(LoginActivity.class);
        // An empty account is refused first and then an empty password, and the screen stays open
        // until both are filled in.
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入账号", ShadowToast.getTextOfLatestToast());
        ((EditText) login.findViewById(R.id.et_account)).setText("xiaoming");
        login.findViewById(R.id.tv_login).performClick();
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        assertTrue(login.isFinishing());

        // After the resume the page shows the logged-in name and the 用户退出 label.
        controller.pause().resume();
        assertEquals("xiaoming", text(activity, R.id.tv_name));
        assertEquals("用户退出", text(activity, R.id.tv_login));
        tap(R.id.ll_home_2);
        EmptyActivity empty = open(EmptyActivity.class);
        assertEquals("我的关注", text(empty, R.id.tv_title_desc));
        assertEquals("暂无数据", text(empty, R.id.tv_empty));
    }

    @Test
    public void aLaterLoginKeepsTheNicknameAndTheNameEditSavesANewOne() {
        // A nickname saved before login must survive the login, so logging in as xiaoming still
        // shows 老司机.
        RxSPTool.putString(activity, "name", "老司机");
        tap(R.id.ll_home_4);
        LoginActivity login = open(LoginActivity.class);
        ((EditText) login.findViewById(R.id.et_account)).setText("xiaoming");
        ((EditText) login.findViewById(R.id.et_password)).setText("123456");
        login.findViewById(R.id.tv_login).performClick();
        controller.pause().resume();
        assertEquals("老司机", text(activity, R.id.tv_name));

        tap(R.id.tv_name);
        Activity edit = open(EditTextActivity.class);
        EditText name = edit.findViewById(R.id.et_content);
        assertEquals("老司机", name.getText().toString());
        // A name of only a space counts as empty: it is not saved and the editor stays open.
        name.setText(" ");
        edit.findViewById(R.id.tv_save).performClick();
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertFalse(edit.isFinishing());
        name.setText("新手小王");
        edit.findViewById(R.id.tv_save).performClick();
        assertTrue(edit.isFinishing());
        controller.pause().resume();
        assertEquals("新手小王", text(activity, R.id.tv_name));
    }

    @Test
    public void theHeadAsksForTheCameraAndTellsWhatFailsWithoutIt() {
        logIn("xiaoming");
        tap(R.id.iv_head);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // The head first asks for the camera permission when it has not been granted.
        assertEquals(Manifest.permission.CAMERA, request.requestedPermissions[0]);
        // Denying the permission shows an alert whose message names the camera and says photos
        // cannot be uploaded.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tips.isShowing());
        String message = shadowOf(tips).getMessage().toString();
        assertTrue(message.contains("相机") && message.contains("无法上传照片"));

    }

    /**
     * Taps the head, lets the camera be used if asked, picks with 拍照 or 相册 and hands the answer
     * back as the system does; returns uCrop's request.
     */
    private ShadowActivity.IntentForResult choose(int choice, Intent answer) {
        tap(R.id.iv_head);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // A request exists only when the permission was not granted beforehand; granting it here
        // lets the chooser dialog come up.
        if (request != null) {
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
                    new int[]{PackageManager.PERMISSION_GRANTED});
        }
        Dialog chooser = ShadowDialog.getLatestDialog();
        chooser.findViewById(choice).performClick();
        assertFalse(chooser.isShowing());
        // The picker started by the chooser gets its result back with the given answer; for the
        // camera the answer is null, because the photo goes to imageUriFromCamera.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, answer);
        // Every pick must go on to uCrop under UCrop.REQUEST_CROP.
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        return crop;
    }

    /** The colour at the middle of what the head shows, once Glide's load has come back. */
    private int headColour(int unlike) throws InterruptedException {
        ImageView head = find(personal(), R.id.iv_head);
        int colour = unlike;
        // Polls up to 500 times, 10 ms apart (about 5 s), draining the looper each round, until
        // the middle colour differs from unlike and is not transparent. On timeout it returns the
        // last colour read, so a stale image fails the caller's assert.
        for (int wait = 0; wait < 500 && (colour == unlike || colour == Color.TRANSPARENT); wait++) {
            Thread.sleep(10);
            idle();
            colour = middle(head.getDrawable());
        }
        return colour;
    }

    /**
     * Draws the drawable into a 72 by 72 bitmap and reads pixel (36, 36), its centre; a null
     * drawable counts as transparent.
     */
    private static int middle(Drawable drawable) {
        if (drawable == null) {
            return Color.TRANSPARENT;
        }
        Bitmap shown = Bitmap.createBitmap(72, 72, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, 72, 72);
        drawable.draw(new Canvas(shown));
        return shown.getPixel(36, 36);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGalleryPickIsCroppedStoredAndShownUntilTheCacheIsCleared() throws Exception {
        logIn("xiaoming");
        // The default head's centre colour, read the same way, is what the head must show before
        // any pick.
        int icon = middle(activity.getResources().getDrawable(R.mipmap.icon_head));
        assertEquals(icon, headColour(Color.TRANSPARENT));
        // This picked uri must reach uCrop unchanged as its input.
        Uri picked = Uri.parse("content://media/external/images/media/7");
        ShadowActivity.IntentForResult crop = choose(R.id.tv_file, new Intent().setData(picked));
        assertEquals(picked, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        Uri output = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File cropped = new File(output.getPath());
        // The crop output has to be a file directly in the cache dir, which the cache clearing
        // below removes.
        assertEquals(activity.getCacheDir(), cropped.getParentFile());
        // Writes a solid red 100 by 100 PNG where uCrop would put the crop, so the head can later
        // be recognised by its colour.
        Bitmap square = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        square.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(cropped)) {
            square.compress(Bitmap.CompressFormat.PNG, 100, out);
        }

        // Hands back uCrop's answer, after which the page stores the file's path under headPath.
        shadowOf(activity).receiveResult(crop.intent, Activity.RESULT_OK,
                new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertEquals(cropped.getPath(), RxSPTool.getString(activity, "headPath"));
        controller.pause().resume();
        // After the resume the head must turn red; the poll waits for any colour other than the
        // icon's.
        assertEquals(Color.RED, headColour(icon));

        tap(R.id.ll_home_6);
        SettingActivity settings = open(SettingActivity.class);
        // Clearing the cache deletes the crop, and after a resume the head falls back to the
        // default icon.
        settings.findViewById(R.id.ll_clear).performClick();
        assertFalse(cropped.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
        controller.pause().resume();
        assertEquals(icon, headColour(Color.RED));
    }

    @Test
    public void aCameraPhotoIsWrittenToTheCacheAndCropped() {
        logIn("xiaoming");
        // already allowed: no question is asked
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        ShadowActivity.IntentForResult crop = choose(R.id.tv_camera, null);
        // No permission question means the grant above was honoured.
        assertNull(shadowOf(activity).getLastRequestedPermission());
        Uri photo = RxPhotoTool.imageUriFromCamera;
        // The camera writes through a FileProvider content uri rather than a file uri, and that
        // same uri is the one cropped.
        assertEquals("content", photo.getScheme());
        assertEquals(photo, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
    }

    @Test
    public void feedbackNeedsText() {
        logIn("xiaoming");
        tap(R.id.ll_home_4);
        Activity feedback = open(FeedBackActivity.class);
        // Empty feedback is refused with a toast and the screen stays open.
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());
        ((EditText) feedback.findViewById(R.id.et_content)).setText("题目再多一些");
        feedback.findViewById(R.id.tv_submit).performClick();
        assertEquals("感谢您的反馈", ShadowToast.getTextOfLatestToast());
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void logOutAsksFirst() {
        logIn("xiaoming");
        tap(R.id.ll_home_7);
        Dialog sure = ShadowDialog.getLatestDialog();
        // Cancel closes the question, keeps the login and opens nothing.
        sure.findViewById(R.id.tv_cancel).performClick();
        assertFalse(sure.isShowing());
        assertTrue(RxSPTool.getBoolean(activity, "isLogin"));
        assertNull(nextStarted());

        tap(R.id.ll_home_7);
        // Sure clears isLogin and opens LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertFalse(RxSPTool.getBoolean(activity, "isLogin"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}
