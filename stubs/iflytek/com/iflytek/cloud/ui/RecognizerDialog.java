// Stand-in for the iFlytek MSC speech SDK (com.iflytek.cloud, not served; speech recognition is out with the older
// version): the recognizer dialog keeps the parameters it is given and recognizes nothing.
package com.iflytek.cloud.ui;

import android.app.Dialog;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public class RecognizerDialog extends Dialog {
    private final Map<String, String> parameters = new HashMap<>();

    public RecognizerDialog(Context context) {
        super(context);
    }

    /** Sets one parameter; "params" with null clears all that were set. */
    public boolean setParameter(String key, String value) {
        if ("params".equals(key) && value == null) parameters.clear();
        else parameters.put(key, value);
        return true;
    }
}
