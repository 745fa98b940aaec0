/*
 * Starts Koin dependency injection once, when the application process is created. It registers the
 * view model, repository, DAO, database, permission, DataStore and service modules so that
 * components created later can resolve their dependencies from them.
 */
package com.peldetor.mun.my_alarm_application

import android.app.Application
import com.peldetor.mun.my_alarm_application.di.dataStoreModule
import com.peldetor.mun.my_alarm_application.di.databaseModule
import com.peldetor.mun.my_alarm_application.di.daoModule
import com.peldetor.mun.my_alarm_application.di.permissionModule
import com.peldetor.mun.my_alarm_application.di.repositoryModule
import com.peldetor.mun.my_alarm_application.di.serviceModule
import com.peldetor.mun.my_alarm_application.di.viewModelModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

class AppMain : Application() {
    override fun onCreate() {
        super.onCreate()
        startKoin {
            // Gives module definitions access to this Application as the Android context they can
            // request.
            androidContext(this@AppMain)
            modules(
                listOf(
                    viewModelModule,
                    repositoryModule,
                    daoModule,
                    databaseModule,
                    permissionModule,
                    dataStoreModule,
                    serviceModule
                )
            )
        }
    }
}
