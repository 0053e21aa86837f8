// Stand-in for netmonitorlibrary (com.caption.netmonitorlibrary, not served), written from the older version's calls:
// keeps the registered observers and tells them of each connectivity change this receiver is given. Nothing
// registers the receiver with Android here (the older version stays unreached).
package com.caption.netmonitorlibrary.netStateLib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import java.util.ArrayList;
import java.util.List;

public class NetStateReceiver extends BroadcastReceiver {
    private static final List<NetChangeObserver> observers = new ArrayList<>();

    public static void registerObserver(NetChangeObserver observer) {
        if (observer != null && !observers.contains(observer)) observers.add(observer);
    }

    public static void removeRegisterObserver(NetChangeObserver observer) {
        observers.remove(observer);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        NetUtils.NetType type = NetUtils.getNetType(context);
        for (NetChangeObserver observer : new ArrayList<>(observers)) {
            if (type == NetUtils.NetType.NONE) observer.onNetDisConnect();
            else observer.onNetConnected(type);
        }
    }
}
