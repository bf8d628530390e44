package com.selsavex.xiao.tong.view;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.Window;

import com.selsavex.xiao.tong.R;

import java.io.File;

/**
 * Picks a head image: 拍照 starts the camera (request 5001), 相册 the gallery (request 5002), both
 * from the fragment, so that its onActivityResult gets the answer.
 */
public class RxDialogChooseImage extends Dialog {

    /** TITLE: the layout with a title line above the choices. */
    public enum LayoutType {
        TITLE
    }

    public RxDialogChooseImage(final Fragment fragment, LayoutType layoutType) {
        super(fragment.getContext());
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.tv_camera).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The camera writes the photo to imageUriFromCamera, a file of the cache dir.
                Context context = fragment.getContext();
                File photo = new File(context.getCacheDir(), "camera_" + System.currentTimeMillis() + ".jpeg");
                RxPhotoTool.imageUriFromCamera = FileProvider.getUriForFile(context,
                        context.getPackageName() + ".fileprovider", photo);
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intent.putExtra(MediaStore.EXTRA_OUTPUT, RxPhotoTool.imageUriFromCamera);
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                fragment.startActivityForResult(intent, 5001);
                cancel();
            }
        });
        findViewById(R.id.tv_file).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK);
                intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                fragment.startActivityForResult(intent, 5002);
                cancel();
            }
        });
        findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }
}
