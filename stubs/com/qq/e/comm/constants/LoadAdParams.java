// Stand-in for the GDT (Tencent ads) load parameters (com.qq.e.comm.constants.LoadAdParams).
package com.qq.e.comm.constants;

import java.util.Map;

public class LoadAdParams {
    private Map<String, String> devExtra;

    public void setDevExtra(Map<String, String> devExtra) {
        this.devExtra = devExtra;
    }
}
