/*
 * One Observer class serves twenty-three screens: the kind given at construction picks which
 * static handler receives the observed value, and owner is the screen passed to it. Each branch
 * casts owner to its handler's own fragment or activity class and casts the value to Resource, so
 * whoever creates the observer must pair kind with a matching owner. Kinds 0 to 18 go to
 * fragments, 19 to 21 go to activities, and 22 or any other number goes to PrivacyPolicyActivity.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.activity.LoginActivity;
import com.draraZo.ui.activity.MobileVerificationActivity;
import com.draraZo.ui.activity.PrepareDataActivity;
import com.draraZo.ui.activity.PrivacyPolicyActivity;
import com.draraZo.ui.fragments.AcharyaListFragment;
import com.draraZo.ui.fragments.AcharyaSuggestionProductsFragment;
import com.draraZo.ui.fragments.AddressListFragment;
import com.draraZo.ui.fragments.BlogFragment;
import com.draraZo.ui.fragments.CategoryDateListFragment;
import com.draraZo.ui.fragments.CategoryListFragment;
import com.draraZo.ui.fragments.ContactUsFragment;
import com.draraZo.ui.fragments.FeedbackFragment;
import com.draraZo.ui.fragments.MatchMakingFragment;
import com.draraZo.ui.fragments.MyOrderFragment;
import com.draraZo.ui.fragments.NewArticleFragment;
import com.draraZo.ui.fragments.PrivacyPolicyFragment;
import com.draraZo.ui.fragments.ReturnAndRefundPolicyFragment;
import com.draraZo.ui.fragments.SelectMemberFragment;
import com.draraZo.ui.fragments.ShopFragment;
import com.draraZo.ui.fragments.TermAndConditionFragment;
import com.draraZo.ui.fragments.UserProfileFragment;
import com.draraZo.ui.fragments.VideoCommentListFragment;
import com.draraZo.ui.fragments.VideoListFragment;

public final class ActivityResourceObserver implements Observer {
    /**
     * Fixed for the life of the observer; a value outside 0 to 21 is not rejected but lands in the
     * default branch.
     */
    public final int kind;
    /**
     * Held as Object so one class can serve every screen; its real type must be the one the kind's
     * branch casts to, or the cast throws ClassCastException on the first change.
     */
    public final Object owner;

    public ActivityResourceObserver(Object obj, int k) {
        this.kind = k;
        this.owner = obj;
    }

    @Override
    public final void onChanged(Object o) {
        // Example: new ActivityResourceObserver(shopFragment, 14) sends every update to
        // ShopFragment.onShopLoaded with shopFragment, while the same fragment with kind 15 would
        // fail the TermAndConditionFragment cast.
        switch (kind) {
            case 0: AcharyaListFragment.onAcharyaListLoaded((AcharyaListFragment) owner, (Resource) o); break;
            case 1: AcharyaSuggestionProductsFragment.onSuggestedProductsLoaded((AcharyaSuggestionProductsFragment) owner, (Resource) o); break;
            case 2: AddressListFragment.onAddressListLoaded((AddressListFragment) owner, (Resource) o); break;
            case 3: BlogFragment.onBlogsLoaded((BlogFragment) owner, (Resource) o); break;
            case 4: CategoryDateListFragment.onCategoryDatesLoaded((CategoryDateListFragment) owner, (Resource) o); break;
            case 5: CategoryListFragment.onCategoryListLoaded((CategoryListFragment) owner, (Resource) o); break;
            case 6: ContactUsFragment.onContactSubmitted((ContactUsFragment) owner, (Resource) o); break;
            case 7: FeedbackFragment.onFeedbackSubmitted((FeedbackFragment) owner, (Resource) o); break;
            case 8: MatchMakingFragment.onMatchMakingLoaded((MatchMakingFragment) owner, (Resource) o); break;
            case 9: MyOrderFragment.onOrdersLoaded((MyOrderFragment) owner, (Resource) o); break;
            case 10: NewArticleFragment.onArticlesLoaded((NewArticleFragment) owner, (Resource) o); break;
            case 11: PrivacyPolicyFragment.onPrivacyPolicyLoaded((PrivacyPolicyFragment) owner, (Resource) o); break;
            case 12: ReturnAndRefundPolicyFragment.onRefundPolicyLoaded((ReturnAndRefundPolicyFragment) owner, (Resource) o); break;
            case 13: SelectMemberFragment.onMembersLoaded((SelectMemberFragment) owner, (Resource) o); break;
            case 14: ShopFragment.onShopLoaded((ShopFragment) owner, (Resource) o); break;
            case 15: TermAndConditionFragment.onTermsLoaded((TermAndConditionFragment) owner, (Resource) o); break;
            case 16: UserProfileFragment.onProfilesLoaded((UserProfileFragment) owner, (Resource) o); break;
            case 17: VideoCommentListFragment.onCommentsLoaded((VideoCommentListFragment) owner, (Resource) o); break;
            case 18: VideoListFragment.onVideosLoaded((VideoListFragment) owner, (Resource) o); break;
            // From this branch on, the owner is an activity rather than a fragment.
            case 19: LoginActivity.onLoginResult((LoginActivity) owner, (Resource) o); break;
            case 20: MobileVerificationActivity.onVerificationResult((MobileVerificationActivity) owner, (Resource) o); break;
            case 21: PrepareDataActivity.onDataPrepared((PrepareDataActivity) owner, (Resource) o); break;
            // Catches kind 22 and also any unexpected kind, so a wrong kind shows up here as a
            // cast failure whenever owner is not a PrivacyPolicyActivity.
            default: PrivacyPolicyActivity.onPrivacyPolicyLoaded((PrivacyPolicyActivity) owner, (Resource) o); break;
        }
    }
}
