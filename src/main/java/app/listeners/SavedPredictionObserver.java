/*
 * Sends each observed Resource to one of four static SavedPredictionFragment folder handlers,
 * picked by kind: 0 for loaded folders, 1 for the delete result, 2 for the rename result, and 3 or
 * any other value for the create result.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.SavedPredictionFragment;

public final class SavedPredictionObserver implements Observer {
    public final int kind;
    public final SavedPredictionFragment fragment;

    public SavedPredictionObserver(SavedPredictionFragment fragment, int k) {
        this.kind = k;
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        // An out-of-range kind is not rejected; it falls through to the create handler.
        switch (kind) {
            case 0: SavedPredictionFragment.onSavedFoldersLoaded(fragment, (Resource) o); break;
            case 1: SavedPredictionFragment.onFolderDeleted(fragment, (Resource) o); break;
            case 2: SavedPredictionFragment.onFolderRenamed(fragment, (Resource) o); break;
            default: SavedPredictionFragment.onFolderCreated(fragment, (Resource) o); break;
        }
    }
}
