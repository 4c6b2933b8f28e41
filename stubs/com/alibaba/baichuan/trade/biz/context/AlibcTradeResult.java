// Stand-in for the Alibaba Baichuan trade result (com.alibaba.baichuan.trade.biz.context.AlibcTradeResult); nothing reads it.
package com.alibaba.baichuan.trade.biz.context;

public class AlibcTradeResult {
}
