// Stand-in of brigadier's CommandSyntaxException (stubs/, see README).
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
