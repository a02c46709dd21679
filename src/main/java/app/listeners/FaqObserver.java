/*
 * Feeds each observed Resource to FAQFragment: kind 0 goes to the category handler and any other
 * kind goes to the FAQ-list handler, so one class serves both LiveData streams.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.FAQFragment;

public final class FaqObserver implements Observer {
    public final int kind;
    public final FAQFragment faqFragment;

    public FaqObserver(FAQFragment fragment, int k) {
        this.kind = k;
        this.faqFragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: FAQFragment.onFaqCategoriesLoaded(faqFragment, (Resource) o); break;
            default: FAQFragment.onFaqListLoaded(faqFragment, (Resource) o); break;
        }
    }
}
