/*
 * Hands each LiveData update to one of two static BlogCommentListFragment handlers, chosen by an
 * integer fixed at construction, so one class can serve both comment streams.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.draraZo.network.Resource;
import com.draraZo.ui.fragments.BlogCommentListFragment;

public final class BlogCommentListObserver implements Observer {
   // Selects which fragment callback this instance forwards to.
   public final int action;
   public final BlogCommentListFragment fragment;

   public BlogCommentListObserver(BlogCommentListFragment fragment, int action) {
      this.action = action;
      this.fragment = fragment;
   }

   @Override
   public final void onChanged(Object value) {
      // Only 0 selects onBlogCommentsResult; any other value, including a negative one, goes to
      // onAddCommentResult.
      switch (this.action) {
         case 0:
            BlogCommentListFragment.Companion.onBlogCommentsResult(this.fragment, (Resource)value);
            break;
         default:
            BlogCommentListFragment.Companion.onAddCommentResult(this.fragment, (Resource)value);
      }
   }
}
