/*
 * Asks the user to confirm a phone call and then places it, or shows a toast when the number is
 * null or empty. The positive button starts an ACTION_CALL intent for a tel: URI built from the
 * number. The negative button only closes the dialog.
 */
package com.ks.freecoupon.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

public class PhoneDialer {

        public static void showCallDialog(final Context context, final String phone) {
            //调用系统的拨号服务实现电话拨打功能
            //拨打电话的时候，需要动态权限申请
            //拨打电话需要用户给予适当的权限申请
            if ((phone == null) || phone.isEmpty())
                Toast.makeText(context, "\u7535\u8bdd\u53f7\u7801\u4e3a\u7a7a\u4e0d\u80fd\u62e8\u53f7", Toast.LENGTH_LONG).show();
            else {
                // The same context that builds and shows this dialog later starts the call, so it
                // must be able to show windows and start activities.
                AlertDialog.Builder build = new AlertDialog.Builder(context);
                build.setTitle("\u62e8\u6253\u7535\u8bdd\uff1a" + phone);//设置大标题
                build.setIcon(android.R.drawable.ic_menu_call);//设置小图标
                //设置确定按钮
                build.setPositiveButton("\u786e\u5b9a", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // ACTION_CALL places the call without the dialer's own confirmation
                        // screen, so this dialog is the only confirmation step; the number goes
                        // into the URI as given.
                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phone));//直接拨打该电话号码
                        context.startActivity(intent);
                    }
                });
                //设置取消按钮----什么都不做的时候，就是取消
                build.setNegativeButton("\u53d6\u6d88", new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });

                AlertDialog dialog = build.create();
                dialog.show();
            }
        }
    }
