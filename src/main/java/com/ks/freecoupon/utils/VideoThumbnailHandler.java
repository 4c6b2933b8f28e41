package com.ks.freecoupon.utils;

import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.provider.MediaStore;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Request;
import com.squareup.picasso.RequestHandler;

import java.io.IOException;

/**
 * Register a `VideoThumbnailHandler` object to Picasso:
 *
 *      Picasso picasso = new Picasso.Builder(context).addRequestHandler(new VideoThumbnailHandler()).build();
 *
 * And you can load a video thumbnail to the cover of local video, like this:
 *
 *      picasso.load("video:///sdcard/demo.mkv").into(coverImage);
 */
public class VideoThumbnailHandler extends RequestHandler {
    public String scheme = "video";

    @Override
    public boolean canHandleRequest(Request data) {
        String uriScheme = data.uri.getScheme();
        return scheme.equals(uriScheme);
    }

    @Override
    @Nullable
    public Result load(Request request, int networkPolicy) throws IOException {

        String videoPath = request.uri.getPath();
        if (!TextUtils.isEmpty(videoPath)) {
            // MINI_KIND asks for the small thumbnail, taken from a frame of the local file.
            Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(videoPath, MediaStore.Video.Thumbnails.MINI_KIND);
            return new Result(bitmap, Picasso.LoadedFrom.DISK);
        }
        // An empty path produces no result for Picasso.
        return null;
    }
}
