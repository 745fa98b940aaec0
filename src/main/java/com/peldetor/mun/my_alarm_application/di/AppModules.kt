/*
 * Wires the app's object graph for Koin: the database, its DAOs, repositories, services,
 * preferences, a permission helper and the view models. Dependencies build upward: each DAO comes
 * from the one shared AppDatabase, repositories are built from DAOs, and view models from the
 * layers beneath. Each get() is resolved only when its instance is first requested, so all modules
 * must be loaded into the same container or a missing binding surfaces only at that request.
 */
package com.peldetor.mun.my_alarm_application.di

import com.lorvirio.database.database.AppDatabase
import com.peldetor.mun.my_alarm_application.permissions.AudioStoragePermission
import com.peldetor.mun.my_alarm_application.permissions.IPermission
import com.peldetor.mun.my_alarm_application.preferences.DataStoreManager
import com.peldetor.mun.my_alarm_application.repository.AlarmRepository
import com.peldetor.mun.my_alarm_application.repository.RingtoneRepository
import com.peldetor.mun.my_alarm_application.resources.interfaces.IRingtoneRepository
import com.peldetor.mun.my_alarm_application.resources.models.MusicRepository
import com.peldetor.mun.my_alarm_application.resources.models.NormalRepository
import com.peldetor.mun.my_alarm_application.services.CancelAlarmService
import com.peldetor.mun.my_alarm_application.services.RegisterAlarmService
import com.peldetor.mun.my_alarm_application.services.RingtoneService
import com.peldetor.mun.my_alarm_application.services.VibrationService
import com.peldetor.mun.my_alarm_application.services.interfaces.ICancelAlarmService
import com.peldetor.mun.my_alarm_application.services.interfaces.IRegisterAlarmService
import com.peldetor.mun.my_alarm_application.services.interfaces.IRingtoneService
import com.peldetor.mun.my_alarm_application.services.interfaces.IVibrationService
import com.peldetor.mun.my_alarm_application.viewmodel.AddAlarmViewModel
import com.peldetor.mun.my_alarm_application.viewmodel.AlarmListViewModel
import com.peldetor.mun.my_alarm_application.viewmodel.RingtoneViewModel
import com.peldetor.mun.my_alarm_application.viewmodel.StopNormalViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

// データベースのインスタンスを生成するモジュール
val databaseModule = module {
    single { AppDatabase.getDatabase(get()) }
}

/**
 * Each DAO is a separate singleton taken from the single AppDatabase, so this module only works
 * with databaseModule loaded too.
 */
val daoModule = module {
    single { get<AppDatabase>().alarmDao() }
    single { get<AppDatabase>().repeatDayDao() }
    single { get<AppDatabase>().snoozeDao() }
    single { get<AppDatabase>().ringtoneDao() }
    single { get<AppDatabase>().logDao() }

}

val repositoryModule = module {
    // 先頭の引数はデフォルト値のまま
    single {
        // Named arguments make the DAO order irrelevant here; each is matched to its parameter's
        // type and resolved from daoModule.
        AlarmRepository(
            alarmDao = get(),
            repeatDayDao = get(),
            snoozeDao = get(),
            ringtoneDao = get(),
            logDao = get()
        )
    }
    // Registered only under IRingtoneRepository. A lookup for the concrete RingtoneRepository will
    // not resolve.
    single<IRingtoneRepository> { RingtoneRepository(get(), get()) }

    // These two are bound only under their own class, so consumers must ask for that exact type.
    single { MusicRepository(get()) }
    single { NormalRepository(get()) }
}

/**
 * Each service, like the permission helper below, is bound only under its interface, so consumers
 * must depend on the interface rather than the implementing class.
 */
val serviceModule = module {
    single<IRingtoneService> {
        RingtoneService(get())
    }

    single<IVibrationService> {
        VibrationService(get())
    }

    single<IRegisterAlarmService> {
        RegisterAlarmService(get())
    }

    single<ICancelAlarmService> {
        CancelAlarmService(get())
    }
}

val dataStoreModule = module {
    single { DataStoreManager(get()) }
}

val permissionModule = module {
    single<IPermission> {
        AudioStoragePermission(get())
    }
}

/**
 * viewModel gives each owner its own instance instead of one app-wide object, while the
 * dependencies it receives are the shared singletons above.
 */
val viewModelModule = module {

    // Each get() resolves from its constructor parameter's type, so their order must follow the
    // constructor.
    viewModel {
        AddAlarmViewModel(
            get(), get(), get(), get(), get()
        )
    }

    viewModel {
        StopNormalViewModel(
            get(), get(), get(), get()
        )
    }

    viewModel {
        AlarmListViewModel(
            get(), get(), get(), get(), get()
        )
    }

    viewModel {
        RingtoneViewModel(
            get(), get(),
            get()
        )
    }

}
