// Stand-in for the server API: whoever types a command; its messages go to the console as [NAME] message.
package org.bukkit.command;

import java.io.PrintStream;

public class CommandSender {
    private final String name;
    protected final PrintStream out;

    public CommandSender(String name, PrintStream out) {
        this.name = name;
        this.out = out;
    }

    public String getName() {
        return name;
    }

    public void sendMessage(String message) {
        out.println("[" + name + "] " + message);
    }
}
