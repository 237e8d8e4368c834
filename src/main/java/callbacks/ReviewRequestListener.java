/*
 * Starts the in-app review once the review info request finishes. The flow is launched on the held
 * MainActivity with the returned ReviewInfo, and InAppReviewHandler receives the flow's
 * completion.
 */
package callbacks;

import com.drarofen.calendar.panchanga.rashiphala.MainActivity;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

import ads.InAppReviewHandler;

/** Once the review flow is granted, it is launched; its completion is recorded by InAppReviewHandler. */
public final class ReviewRequestListener implements OnCompleteListener<ReviewInfo> {
    public final MainActivity activity;
    public final ReviewManager manager;

    public ReviewRequestListener(MainActivity activity, int kind, ReviewManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public void onComplete(Task<ReviewInfo> task) {
        // getResult is read only after a successful task, because it throws on a failed one. A
        // failed request is simply dropped.
        if (task.isSuccessful()) {
            manager.launchReviewFlow(activity, task.getResult()).addOnCompleteListener(new InAppReviewHandler(activity));
        }
    }
}
