/*
 * Submits user feedback and, once the server accepts it, shows a success toast and closes the
 * screen. view must already be set to a FeedbackActivity, because submitFeedback casts it to get
 * the lifecycle owner for observing, and onComplete casts it again. BaseObserver passes the result
 * to the callback: onSuccess raises the sent flag and onComplete reads it.
 */
package com.belrerix.com.ui.mine.model;

import repository.UserRepository;

import contract.FeedbackPresenter;
import contract.FeedbackView;

import callback.ResultCallback;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.belrerix.com.R;
import com.belrerix.com.base.api.ApiResponse;
import com.belrerix.com.base.api.BaseObserver;
import com.belrerix.com.base.mvx.BaseViewModel;
import com.belrerix.com.data.req.FeedBackReq;
import com.belrerix.com.ui.mine.view.FeedbackActivity;

/**
 * Sends one feedback request. When it is accepted, it shows a success toast and closes the screen.
 */
public class FeedbackModel extends BaseViewModel implements FeedbackPresenter {

    public FeedbackModel(@NonNull Application application) {
        super(application);
    }

    public FeedbackView view;

    public final UserRepository repository = new UserRepository();

    @Override
    public final void submitFeedback(String content, String contact) {
        FeedBackReq req = new FeedBackReq();
        req.setContact(contact);
        req.setFeedbackContent(content);
        // Each call builds a fresh request and a fresh LiveData observation, so calling twice
        // sends the feedback twice.
        LiveData<ApiResponse<String>> data = repository.getApi().addUserFeedback(req);
        // A FeedbackView that is not a FeedbackActivity fails this cast, and the observation is
        // tied to that activity's lifecycle.
        FeedbackActivity activity = (FeedbackActivity) view;
        data.observe(activity, new BaseObserver<>(new ResultCallback() {
                    /** Set once the server accepted the feedback; a failed post leaves it false. */
                    boolean sent;

                    @Override
                    public final void onSuccess(Object o) {
                        ((ApiResponse) o).getMsg();
                        sent = true;
                    }

                    @Override
                    public final void onComplete() {
                        // onComplete follows a failure too: only a sent feedback is reported.
                        if (!sent) {
                            return;
                        }
                        FeedbackActivity feedbackActivity = (FeedbackActivity) FeedbackModel.this.view;
                        feedbackActivity.showToast(feedbackActivity.getString(R.string.app_toast_submit_feedback_success));
                        feedbackActivity.finish();
                    }
                }));
    }
}
