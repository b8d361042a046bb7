package com.cyleto.zinatv

import app.config.AppConstants
import java.net.URL
import keystore.AndroidKeyStoreStandIn
import org.junit.Assume.assumeTrue
import standin.StandInServer

/**
 * A signed-in start's setting: the stand-in server, with this device activated by the code 111222,
 * the program pointed at it and the device key store in place. The caller stops the server.
 *
 * The program's Hilt graph opens the ObjectBox store, whose native library is served for x86_64
 * Linux only (no objectbox-linux-arm64), so the calling test runs on x86_64 alone.
 */
fun signedInStandIn(): StandInServer {
    assumeTrue(System.getProperty("os.arch") in setOf("amd64", "x86_64"))
    val server = StandInServer.start(0)
    try {
        AppConstants.servers[0] = server.baseUrl() + "Nuc7RtVp/"
        AndroidKeyStoreStandIn.install()
        URL(server.baseUrl() + "Nuc7RtVp/?type=redeem&device_code=111222").readText()
    } catch (e: Throwable) {
        server.stop()
        throw e
    }
    return server
}
