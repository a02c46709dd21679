/*
 * Editor action listener that forwards to a static activity handler chosen by classId and returns
 * its result, which tells the TextView whether the action was consumed.
 */
package app.listeners2;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.draraZo.ui.activity.LoginActivity;
import com.draraZo.ui.activity.OtpVerificationActivity;

public final class EditorActionListener implements TextView.OnEditorActionListener {

    public final AppCompatActivity activity;
    public final int classId;

    public EditorActionListener(AppCompatActivity activity, int classId) {
        this.classId = classId;
        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        switch (classId) {
            case 0:
                // classId 0 needs a LoginActivity, and any other value casts to
                // OtpVerificationActivity. A mismatched activity therefore throws
                // ClassCastException when the first action arrives.
                return LoginActivity
                        .handleEditorAction((LoginActivity) activity, textView, actionId, keyEvent);
            default:
                return OtpVerificationActivity
                        .onEditorAction((OtpVerificationActivity) activity, textView, actionId, keyEvent);
        }
    }
}
