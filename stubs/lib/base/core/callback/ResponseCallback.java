// Stand-in for the in-house library's request callback (lib.base.core.callback.ResponseCallback):
// utils/ApiRequester hands it the response text or the failure of one request.
package lib.base.core.callback;

import okhttp3.Call;

public interface ResponseCallback {
    void onResponse(String response, int id);

    void onError(Call call, Exception e, int id);
}
