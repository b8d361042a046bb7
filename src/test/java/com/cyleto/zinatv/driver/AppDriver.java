package com.cyleto.zinatv.driver;

import org.junit.runner.JUnitCore;
import org.junit.runner.Request;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

import standin.StandInServer;

/**
 * Runs the program as a user would, outside Surefire: starts the stand-in server on a free port,
 * points the program at it (system property zinatv.server), then runs DriverSession in one
 * Robolectric sandbox (through JUnit's runner API, Robolectric's only entry point), which creates
 * the real App and MainActivity and takes remote-control commands from a file or standard input.
 *
 *   java -cp ... com.cyleto.zinatv.driver.AppDriver [script | -]
 */
public final class AppDriver {
    public static void main(String[] args) throws Exception {
        StandInServer server = StandInServer.start(0);
        System.setProperty("zinatv.server", server.baseUrl());
        System.getProperties().put("driver.server", server);
        System.out.println("stand-in server at " + server.baseUrl());
        System.setProperty("driver.script", args.length > 0 ? args[0] : "-");
        Result result = new JUnitCore().run(Request.method(DriverSession.class, "run"));
        for (Failure f : result.getFailures()) {
            System.err.println(f.getTrace());
        }
        server.stop();
        System.exit(result.wasSuccessful() ? 0 : 1);
    }
}
