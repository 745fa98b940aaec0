package com.peldetor.mun.my_alarm_application

import java.security.Permission

/** Runs code that ends the process with exitProcess, and returns the status instead of exiting. */
@Suppress("DEPRECATION", "removal")
object ExitTrap {
    private class Exit(val status: Int) : SecurityException()

    fun run(block: () -> Unit): Int? {
        val previous = System.getSecurityManager()
        System.setSecurityManager(object : SecurityManager() {
            override fun checkExit(status: Int) = throw Exit(status)
            override fun checkPermission(perm: Permission) {}
        })
        try {
            block()
            return null
        } catch (e: Exit) {
            return e.status
        } finally {
            System.setSecurityManager(previous)
        }
    }
}
