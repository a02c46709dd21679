/*
 * Forwards each LiveData value, cast to Resource, to one of two handlers on the AboutUsFragment
 * companion: kind 0 goes to the about-us result handler, and any other kind goes to the
 * about-guru-dev one.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.AboutUsFragment;

public final class AboutUsObserver implements Observer {
    public final int kind;
    public final AboutUsFragment aboutUsFragment;

    public AboutUsObserver(AboutUsFragment fragment, int k) {
        this.kind = k;
        this.aboutUsFragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        switch (kind) {
            case 0: AboutUsFragment.Companion.onAboutUsResult(aboutUsFragment, (Resource) o); break;
            default: AboutUsFragment.Companion.onAboutGuruDevResult(aboutUsFragment, (Resource) o); break;
        }
    }
}
