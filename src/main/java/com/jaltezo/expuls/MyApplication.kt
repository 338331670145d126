/*
 * Activates YandexMetrica once per process start, building its config from the app_metrica_key
 * string resource, and then enables automatic activity tracking on this application instance.
 */
package com.jaltezo.expuls

import android.app.Application
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import tates.lucky.block.R

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()

        applicationContext.getString(R.string.app_metrica_key).let {
            YandexMetricaConfig.newConfigBuilder(it)
                .build()
                .let { config ->
                    YandexMetrica.activate(applicationContext, config)
                }
        }

        YandexMetrica.enableActivityAutoTracking(this)
    }
}
