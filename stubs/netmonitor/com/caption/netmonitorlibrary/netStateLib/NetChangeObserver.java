// Stand-in for netmonitorlibrary (com.caption.netmonitorlibrary, not served): told when the network comes or goes.
package com.caption.netmonitorlibrary.netStateLib;

public class NetChangeObserver {
    public void onNetConnected(NetUtils.NetType type) {
    }

    public void onNetDisConnect() {
    }
}
