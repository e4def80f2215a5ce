/*
 * Returns the one shared RxBus, so posts and subscriptions meet on the same bus.
 */
package com.synodex.dfxk.web.help;

import com.hwangjr.rxbus.Bus;
import com.hwangjr.rxbus.RxBus;

/**
 * 事件总线（RxBus），web 页面用它接收关闭事件
 */
public class BusHelper {

    public static Bus get() {
        return RxBus.get();
    }
}
