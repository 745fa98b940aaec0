package com.peldetor.mun.my_alarm_application.generated.callback;

/**
 * Passes a list row's click on to a shared Listener, tagging each call with mSourceId so one
 * listener can tell several lists apart.
 */
public final class OnItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnItemClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onItemClick(android.widget.AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3) {
        mListener._internalCallbackOnItemClick(mSourceId , arg0, arg1, arg2, arg3);
    }
    public interface Listener {
        void _internalCallbackOnItemClick(int sourceId , android.widget.AdapterView<?> arg0, android.view.View arg1, int arg2, long arg3);
    }
}
