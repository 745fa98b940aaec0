package com.peldetor.mun.my_alarm_application.Interfaces;

/**
 * this abstraction music{@link IMusic} works as
 * an interface , to transfer Data between 3 fragments.These 3 fragments contains the main logic,
 * which make possible to choose a custom music file (incase : Self_Storage), choose music from
 * predefined music(incase: Music) and gets the current chosen music
 * (incase : AddAlarmFragment{@link com.peldetor.mun.my_alarm_application.Fragments.AddAlarmFragment})
 */
public interface IMusic {

    void startRingtoneList(String alarmId);
    void startRingtoneStorage(String Id,String edit);
    /**
     * Volume travels as a String; RingTonePlayingService parses its volume with Integer.parseInt,
     * so it must hold a plain integer.
     */
    void setRingTone(String text_Music, String path, String volume_string, String Id,String state);
}
