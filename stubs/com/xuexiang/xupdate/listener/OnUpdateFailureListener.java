// Stand-in for XUpdate's OnUpdateFailureListener (com.xuexiang.xupdate.listener): told why an
// update check ended without an update (including "no new version").
package com.xuexiang.xupdate.listener;

import com.xuexiang.xupdate.entity.UpdateError;

public interface OnUpdateFailureListener {
    void onFailure(UpdateError error);
}
