// Stand-in for Bukkit's Player: a named player, maybe an operator.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    private final String name;
    private boolean op;
    private boolean allowFlight;

    public Player(String name) {
        this.name = name;
    }

    public void setOp(boolean op) {
        this.op = op;
    }

    // Operators hold every permission left at its default.
    public boolean hasPermission(String permission) {
        return op;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setAllowFlight(boolean allowFlight) {
        this.allowFlight = allowFlight;
    }

    public void sendMessage(String message) {
        System.out.println(name + ": " + message);
    }
}
