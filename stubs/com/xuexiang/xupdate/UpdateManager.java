// Stand-in for XUpdate's UpdateManager (com.xuexiang.xupdate): one update check through the
// registered IUpdateHttpService. A newer VersionCode than the installed app's shows a dialog with
// VersionName and ModifyContent; 更新 downloads DownloadUrl into the apk cache dir (default: cache
// dir/xupdate) and hands the package to the system installer, 取消 closes it. Otherwise the
// failure listener hears why (no new version, request or parse failure).
package com.xuexiang.xupdate;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xupdate.entity.UpdateError;
import com.xuexiang.xupdate.proxy.IUpdateHttpService;
import com.xuexiang.xupdate.utils.UpdateUtils;

import java.io.File;
import java.util.TreeMap;

/**
 * update() queries the server with XUpdate's params, prompts with a plain AlertDialog and installs
 * after download(); XUpdate routes this through its own parser, prompter and downloader.
 */
public class UpdateManager {
    public static class Builder {
        private final Context context;
        private String updateUrl;
        private String apkCacheDir;

        Builder(Context context) {
            this.context = context;
        }

        public Builder updateUrl(String url) {
            this.updateUrl = url;
            return this;
        }

        public Builder apkCacheDir(String dir) {
            this.apkCacheDir = dir;
            return this;
        }

        public void update() {
            XUpdate xUpdate = XUpdate.get();
            IUpdateHttpService.Callback check = new IUpdateHttpService.Callback() {
                @Override
                public void onSuccess(String result) {
                    JsonObject data;
                    try {
                        JsonObject answer = JsonParser.parseString(result).getAsJsonObject();
                        // Unlike XUpdate's default parser, which reads Code and the version fields
                        // at the top level, this stub expects an envelope: a false status reports
                        // msg as a parse failure, and the fields sit under data.
                        if (!answer.get("status").getAsBoolean()) {
                            xUpdate.onFailure(UpdateError.ERROR.CHECK_PARSE, answer.get("msg").getAsString());
                            return;
                        }
                        data = answer.getAsJsonObject("data");
                        if (data.get("VersionCode").getAsInt() <= UpdateUtils.getVersionCode(context)) {
                            xUpdate.onFailure(UpdateError.ERROR.CHECK_NO_NEW_VERSION, "no new version");
                            return;
                        }
                    } catch (RuntimeException e) {
                        xUpdate.onFailure(UpdateError.ERROR.CHECK_PARSE, String.valueOf(e));
                        return;
                    }
                    new AlertDialog.Builder(context).setTitle("发现新版本 " + data.get("VersionName").getAsString())
                            .setMessage(data.get("ModifyContent").getAsString())
                            .setPositiveButton("更新", (dialog, which) -> download(xUpdate, data.get("DownloadUrl").getAsString()))
                            .setNegativeButton("取消", null).show();
                }

                @Override
                public void onError(Throwable throwable) {
                    xUpdate.onFailure(UpdateError.ERROR.CHECK_NET_REQUEST, String.valueOf(throwable));
                }
            };
            if (xUpdate.isGet) {
                xUpdate.httpService.asyncGet(updateUrl, new TreeMap<>(xUpdate.params), check);
            } else {
                xUpdate.httpService.asyncPost(updateUrl, new TreeMap<>(xUpdate.params), check);
            }
        }

        private void download(XUpdate xUpdate, String url) {
            String dir = apkCacheDir != null ? apkCacheDir : new File(context.getCacheDir(), "xupdate").getPath();
            xUpdate.httpService.download(url, dir, url.substring(url.lastIndexOf('/') + 1), new IUpdateHttpService.DownloadCallback() {
                // Start and progress are ignored here, whereas XUpdate shows download progress to
                // the user.
                @Override
                public void onStart() {
                }

                @Override
                public void onProgress(float progress, long total) {
                }

                @Override
                public void onSuccess(File file) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW)
                            .setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive")
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                }

                @Override
                public void onError(Throwable throwable) {
                    xUpdate.onFailure(UpdateError.ERROR.DOWNLOAD_FAILED, String.valueOf(throwable));
                }
            });
        }
    }
}
