/*
 * Dispatches LiveData results for many screens from one Observer class. Each emission is cast to
 * Resource and passed, with two captured objects, to one of thirteen static handlers on fragments
 * and activities chosen by the variant. The two objects have no fixed role: either one may be a
 * binding, a model, a Dialog, a String or the screen itself, so each handler's parameter order
 * decides what goes where.
 */
package app.listeners;

import android.app.Dialog;

import androidx.lifecycle.Observer;

import com.draraZo.databinding.DialogBlogLikeListBinding;
import com.draraZo.databinding.DialogUserAddAddressBinding;
import com.draraZo.network.Resource;
import com.draraZo.ui.activity.MobileVerificationActivity;
import com.draraZo.ui.activity.PrepareDataActivity;
import com.draraZo.ui.fragments.AddressListFragment;
import com.draraZo.ui.fragments.BlogFragment;
import com.draraZo.ui.fragments.CartFragment;
import com.draraZo.ui.fragments.SavedPredictionFragment;
import com.draraZo.ui.fragments.SearchFragment;
import com.draraZo.ui.fragments.VideoCommentListFragment;
import com.draraZo.ui.fragments.VideoListFragment;
import com.draraZo.viewmodel.model.BlogModel;
import com.draraZo.viewmodel.model.CustomerModel;
import com.draraZo.viewmodel.model.VideoModel;
import com.draraZo.viewmodel.requestResponseData.RequestDeleteFolderModel;
import com.draraZo.viewmodel.requestResponseData.RequestMobileVerificationModel;
import com.draraZo.viewmodel.requestResponseData.RequestSearchModel;

public final class MultiTargetObserver implements Observer {
    // Selects which callback receives the result and how target and extra are cast
    public final int variant;
    /**
     * Cast per variant. In cases 0, 1, 3, 4, 9 and 10 it is the payload and extra is the screen;
     * in the other cases it is the screen itself.
     */
    public final Object target;
    public final Object extra;

    /**
     * The variant comes first here, unlike the fragment-first listeners, so call sites pass
     * (variant, target, extra), for example (5, cartFragment, someString).
     */
    public MultiTargetObserver(int i, Object obj, Object obj2) {
        this.variant = i;
        this.target = obj;
        this.extra = obj2;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.variant) {
            case 0:
                AddressListFragment.handlePinCodeResult((DialogUserAddAddressBinding) this.target, (AddressListFragment) this.extra, (Resource) obj);
                break;
            case 1:
                BlogFragment.onLikeBlogResult((BlogModel) this.target, (BlogFragment) this.extra, (Resource) obj);
                break;
            case 2:
                BlogFragment.onLikeListResult((BlogFragment) this.target, (DialogBlogLikeListBinding) this.extra, (Resource) obj);
                break;
            case 3:
                // Cases 3 and 4 both go to CartFragment but take different first objects: a Dialog
                // here, and a DialogUserAddAddressBinding in case 4.
                CartFragment.addAddress2((Dialog) this.target, (CartFragment) this.extra, (Resource) obj);
                break;
            case 4:
                CartFragment.handleAddressDialogResult((DialogUserAddAddressBinding) this.target, (CartFragment) this.extra, (Resource) obj);
                break;
            case 5:
                // Here extra is a String, passed straight through to the discount handler.
                CartFragment.forwardApplyDiscount((CartFragment) this.target, (String) this.extra, (Resource) obj);
                break;
            case 6:
                SavedPredictionFragment.onDeleteFolderResult((SavedPredictionFragment) this.target, (RequestDeleteFolderModel) this.extra, (Resource) obj);
                break;
            case 7:
                SearchFragment.onGeneralSearchResult((SearchFragment) this.target, (RequestSearchModel) this.extra, (Resource) obj);
                break;
            case 8:
                VideoCommentListFragment.handleAddCommentResult((VideoCommentListFragment) this.target, (String) this.extra, (Resource) obj);
                break;
            case 9:
                VideoListFragment.onAddLikeResult((VideoModel) this.target, (VideoListFragment) this.extra, (Resource) obj);
                break;
            case 10:
                MobileVerificationActivity.onProfileMemberDataResult((CustomerModel) this.target, (MobileVerificationActivity) this.extra, (Resource) obj);
                break;
            case 11:
                MobileVerificationActivity.onMobileVerificationResult((MobileVerificationActivity) this.target, (RequestMobileVerificationModel) this.extra, (Resource) obj);
                break;
            // Every variant from 12 upward reaches PrepareDataActivity, so an out-of-range number
            // routes here and the casts fail unless target is a PrepareDataActivity.
            default:
                PrepareDataActivity.onCustomerDataResult((PrepareDataActivity) this.target, (CustomerModel) this.extra, (Resource) obj);
                break;
        }
    }
}
