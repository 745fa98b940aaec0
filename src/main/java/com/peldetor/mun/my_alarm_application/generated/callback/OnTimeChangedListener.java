/*
 * Adapts a TimePicker time-change callback to a Listener. It forwards the picker, hour and minute
 * together with a fixed source id, so one Listener can tell several pickers apart.
 */
package com.peldetor.mun.my_alarm_application.generated.callback;

public final class OnTimeChangedListener implements android.widget.TimePicker.OnTimeChangedListener {
    final Listener mListener;
    final int mSourceId;
    public OnTimeChangedListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onTimeChanged(android.widget.TimePicker arg0, int arg1, int arg2) {
        mListener._internalCallbackOnTimeChanged(mSourceId , arg0, arg1, arg2);
    }
    public interface Listener {
        void _internalCallbackOnTimeChanged(int sourceId , android.widget.TimePicker arg0, int arg1, int arg2);
    }
}
