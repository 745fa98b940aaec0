package com.peldetor.mun.my_alarm_application.generated.callback;

/**
 * Passes a view's click on to a shared Listener, tagging each call with mSourceId so one listener
 * can tell several views apart.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        mListener._internalCallbackOnClick(mSourceId , arg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View arg0);
    }
}
