// Stand-in for the Pangle (CSJ) ad manager (com.bytedance.sdk.openadsdk.TTAdManager); only its type is used.
package com.bytedance.sdk.openadsdk;

public interface TTAdManager {
}
