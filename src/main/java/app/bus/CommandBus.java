package app.bus;

import app.dispatch.CommandDispatcher;

/** The one dispatcher the network layer sends header actions through. */
public final class CommandBus {
    public static final CommandDispatcher dispatcher = new CommandDispatcher();

    private CommandBus() {
    }
}
