/*
 * Adapts a Kotlin Function1 to two callback interfaces. As an ActivityResultCallback it hands the
 * result to LoginFragment.f. As a Tasks OnSuccessListener it hands the success value to one of
 * three static deep-link helpers chosen by the variant.
 */
package app.listeners;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.facebook.login.LoginFragment;
import com.google.android.gms.tasks.OnSuccessListener;
import com.draraZo.ui.activity.HomeActivity;
import com.draraZo.ui.fragments.NotificationFragment;

import kotlin.jvm.functions.Function1;

public final class FunctionCallbackAdapter implements OnSuccessListener, ActivityResultCallback {
    // Selects which success handler is called
    public final int variant;
    public final Function1 callback;

    public FunctionCallbackAdapter(int i, Function1 function1) {
        this.variant = i;
        this.callback = function1;
    }

    /**
     * The variant is not consulted here, and every instance forwards the ActivityResult the same
     * way, so the variant only matters for onSuccess.
     */
    @Override // androidx.activity.result.ActivityResultCallback
    public void onActivityResult(Object obj) {
        LoginFragment.f(this.callback, (ActivityResult) obj);
    }

    @Override // com.google.android.gms.tasks.OnSuccessListener
    public void onSuccess(Object obj) {
        switch (this.variant) {
            case 0:
                NotificationFragment.invokeParseDeepLinkFallback(obj, this.callback);
                break;
            case 1:
                NotificationFragment.invokeParseDeepLinkAction(obj, this.callback);
                break;
            default:
                HomeActivity.invokeDeepLinkCallback(obj, this.callback);
                break;
        }
    }
}
