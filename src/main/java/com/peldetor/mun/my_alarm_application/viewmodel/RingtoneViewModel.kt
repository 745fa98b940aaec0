/*
 * Keeps the selected ringtone's volume, type, index and name as LiveData and rebuilds a Ringtone
 * from them each time ringTone is read. setInitial seeds that state from a stored Ringtone.
 * setRingtoneIndex and the seek bar listener change it and pass the rebuilt Ringtone to the
 * ringtone service, and stopRingtone cancels playback through the service. Permission results from
 * IPermission are forwarded into isPermissionGranted. Each index-based repository lookup is
 * preceded by a getRingtones call for the current type, because those lookups take only an index.
 */
package com.peldetor.mun.my_alarm_application.viewmodel

import android.widget.SeekBar
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.lorvirio.constant.enums.RingtoneType
import com.lorvirio.database.model.Ringtone
import com.peldetor.mun.my_alarm_application.permissions.IPermission
import com.peldetor.mun.my_alarm_application.resources.interfaces.IRingtoneRepository
import com.peldetor.mun.my_alarm_application.resources.models.RingtoneData
import com.peldetor.mun.my_alarm_application.services.interfaces.IRingtoneService
import com.peldetor.mun.my_alarm_application.view.fragments.MusicRingtoneFragment

class RingtoneViewModel(
    private val ringtoneRepository: IRingtoneRepository,
    private val iPermission: IPermission,
    private val ringtoneService: IRingtoneService,
) : ViewModel() {
    private val _isPermissionGranted = MutableLiveData<Boolean>()
    val isPermissionGranted: MutableLiveData<Boolean>
        get() = _isPermissionGranted

    /**
     * The listener is set before the request is made. Its result is written through value, which
     * LiveData requires to happen on the main thread.
     */
    fun checkPermission(fragment: MusicRingtoneFragment) {
        iPermission.setOnPermissionResultListener { isGranted: Boolean ->
            _isPermissionGranted.value = isGranted
        }
        iPermission.getAudioStoragePermission(fragment)
    }

    fun getRingtones(ringtoneType: RingtoneType): List<RingtoneData> {
        return ringtoneRepository.getRingtones(ringtoneType)
    }

    private val _ringtoneVolume = MutableLiveData<Int>()
    val ringtoneVolume: LiveData<Int> get() = _ringtoneVolume
    /**
     * Only changes made by the user update the volume. Each such change hands the service a
     * Ringtone rebuilt with the new progress, so progress set in code changes no state.
     */
    val onSeekBarChangeListener = object : SeekBar.OnSeekBarChangeListener {
        override fun onProgressChanged(
            seekBar: SeekBar,
            progress: Int,
            fromUser: Boolean
        ) {
            if (fromUser) {
                _ringtoneVolume.value = progress;
                ringtoneService.setRingtone(ringTone)
            }
        }

        override fun onStartTrackingTouch(seekBar: SeekBar) {
        }

        override fun onStopTrackingTouch(seekBar: SeekBar) {
        }
    }

    private val _ringtoneName = MutableLiveData<String>()
    val ringtoneName: LiveData<String> get() = _ringtoneName

    private val _ringtoneIndex = MutableLiveData<Int>()
    val ringtoneIndex: LiveData<Int> get() = _ringtoneIndex

    private val _ringtoneType = MutableLiveData<RingtoneType>()
    val ringtoneType: LiveData<RingtoneType> get() = _ringtoneType

    /**
     * The getRingtones result is discarded, and that call comes before the name lookup, which
     * takes only the index. The service then receives a Ringtone built from the new index and
     * type.
     */
    fun setRingtoneIndex(selectedIndex: Int, type: RingtoneType) {
        ringtoneRepository.getRingtones(type)
        _ringtoneName.value = ringtoneRepository.getRingtoneNameByIndex(selectedIndex)
        _ringtoneIndex.value = selectedIndex
        _ringtoneType.value = type
        ringtoneService.setRingtone(ringTone)
    }

    /**
     * Unlike setRingtoneIndex, this does not call the service. The name is looked up from the
     * index just stored, and index 0 is used only if that value is null.
     */
    fun setInitial(ringtone: Ringtone) {
        ringtoneRepository.getRingtones(ringtone.type)
        _ringtoneVolume.value = ringtone.volume
        _ringtoneType.value = ringtone.type
        _ringtoneIndex.value = ringtoneRepository.getRingtoneIndex(ringtone)
        _ringtoneName.value = ringtoneRepository.getRingtoneNameByIndex(ringtoneIndex.value ?: 0)
    }

    fun stopRingtone() {
        ringtoneService.cancelRingtone()
    }

    /**
     * Computed on every read. An unset type falls back to Normal, and an unset volume or index to
     * 0. For example, a fresh view model yields volume 0, type Normal and the path the repository
     * returns for index 0 after loading Normal.
     */
    val ringTone: Ringtone
        get() {
            val ringtoneType = this.ringtoneType.value ?: RingtoneType.Normal
            ringtoneRepository.getRingtones(ringtoneType)
            val volume = ringtoneVolume.value ?: 0
            val path = ringtoneRepository.getRingtonePath(_ringtoneIndex.value ?: 0)
            val type = this.ringtoneType.value ?: RingtoneType.Normal
            return Ringtone(
                volume = volume,
                path = path,
                type = type
            )
        }


}
