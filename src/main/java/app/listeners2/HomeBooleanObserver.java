/*
 * LiveData observer for HomeActivity that casts each emitted value to Resource. It passes that
 * value, with the activity and a carousel flag fixed at construction, to one of four static
 * HomeActivity callbacks chosen by classId.
 */
package app.listeners2;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.activity.HomeActivity;

public final class HomeBooleanObserver implements Observer {

    public final HomeActivity activity;
    public final boolean shouldEnableCarousel;
    public final int classId;

    public HomeBooleanObserver(HomeActivity activity, boolean shouldEnableCarousel, int classId) {
        this.classId = classId;
        this.activity = activity;
        this.shouldEnableCarousel = shouldEnableCarousel;
    }

    @Override
    public final void onChanged(Object result) {
        // 0 routes to profile member data, 1 to dasha dates and 2 to live videos; 3 and any other
        // value, negatives included, reach the horoscope handler.
        switch (classId) {
            case 0:
                // A value that is not a Resource fails the cast with ClassCastException, while
                // null passes through.
                HomeActivity.handleProfileMemberData(activity, shouldEnableCarousel, (Resource) result);
                break;
            case 1:
                HomeActivity.invokeDashaDatesDataCallback(
                        activity,
                        shouldEnableCarousel,
                        (Resource) result
                );
                break;
            case 2:
                HomeActivity.invokeGuruJiLiveVideosCallback(
                        activity,
                        shouldEnableCarousel,
                        (Resource) result
                );
                break;
            default:
                HomeActivity.onHoroscopeDataLoaded(
                        activity,
                        shouldEnableCarousel,
                        (Resource) result
                );
        }
    }

    /**
     * This shorter constructor fixes classId at 0, so observers built with it always take the
     * profile member path.
     */
    public HomeBooleanObserver(HomeActivity activity, boolean shouldEnableCarousel) {
        classId = 0;
        this.shouldEnableCarousel = shouldEnableCarousel;
        this.activity = activity;
    }
}
