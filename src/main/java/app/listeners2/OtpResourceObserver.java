/*
 * LiveData observer for OtpVerificationActivity that casts each value to Resource. It sends that
 * value to onSendOtpResult when classId is 0, or to onValidateOtpResult for any other classId.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.activity.OtpVerificationActivity;

public final class OtpResourceObserver implements Observer {

    public final OtpVerificationActivity activity;
    public final int classId;

    public OtpResourceObserver(OtpVerificationActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object o) {
        switch (classId) {
            case 0:
                OtpVerificationActivity.onSendOtpResult(activity, (Resource) o);
                // Without this break, a send result would also reach the validate handler.
                break;
            default:
                OtpVerificationActivity.onValidateOtpResult(activity, (Resource) o);
        }
    }
}
