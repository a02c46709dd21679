/*
 * Key listener over two EditText fields. It forwards them, the view, the key code and the event to
 * a static OTP handler and returns whether that handler consumed the key.
 */
package app.listeners2;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.draraZo.ui.activity.MobileVerificationActivity;
import com.draraZo.ui.activity.OtpVerificationActivity;

public final class KeyListener implements View.OnKeyListener {

    public final EditText two;
    public final EditText one;
    public final int classId;

    /**
     * Fields are declared two then one, but the constructor and both handlers take them in the
     * order one then two.
     */
    public KeyListener(EditText one, EditText two, int classId) {
        this.classId = classId;
        this.one = one;
        this.two = two;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        switch (classId) {
            case 0:
                return MobileVerificationActivity
                        .handleOtpKeyEvent(one, two, v, keyCode, event);
            default:
                return OtpVerificationActivity
                        .onOtpKeyEvent(one, two, v, keyCode, event);
        }
    }
}
