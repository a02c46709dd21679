/*
 * Focus listener for an EditText that forwards the field, the view and the focus flag to a static
 * handler. It calls MobileVerificationActivity when classId is 0 and OtpVerificationActivity for
 * any other value.
 */
package app.listeners2;

import android.view.View;
import android.widget.EditText;

import com.draraZo.ui.activity.MobileVerificationActivity;
import com.draraZo.ui.activity.OtpVerificationActivity;

public final class FocusChangeListener implements View.OnFocusChangeListener {

    public final EditText field;
    public final int classId;

    public FocusChangeListener(EditText field, int classId) {
        this.classId = classId;
        this.field = field;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        switch (classId) {
            case 0:
                MobileVerificationActivity.onOtpFocusChanged(field, v, hasFocus);
                // The break keeps case 0 from falling through to the OtpVerificationActivity
                // handler.
                break;
            default:
                OtpVerificationActivity.onOtpFocusChange(field, v, hasFocus);
        }
    }
}
