// Stand-in for LoadSir (not served here): a page state (empty, error...) names the layout it shows.
package com.kingja.loadsir.callback;

public abstract class Callback {
    protected abstract int onCreateView();
}
