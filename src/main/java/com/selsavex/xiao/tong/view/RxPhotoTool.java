package com.selsavex.xiao.tong.view;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Where the head image's photo and crop live.
 */
public class RxPhotoTool {
    /** The file the camera writes to; set when 拍照 starts the camera. */
    public static Uri imageUriFromCamera;
    /** The output of a crop without uCrop. */
    public static Uri cropImageUri;

    /**
     * The file path of uri: its path for a file: uri (as uCrop returns), the media store's data
     * column for a content: uri; null when there is none.
     */
    public static String getImageAbsolutePath(Context context, Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        if ("content".equals(uri.getScheme())) {
            String[] projection = {MediaStore.Images.Media.DATA};
            Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    path = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
                }
                cursor.close();
            }
        }
        return path;
    }
}
