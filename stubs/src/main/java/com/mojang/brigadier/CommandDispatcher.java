// Stand-in of brigadier's CommandDispatcher (stubs/, see README): the first word of the input picks
// the literal, which runs with the source and the whole input.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.Map;
import java.util.TreeMap;

public class CommandDispatcher<S> {
    private final Map<String, LiteralCommandNode<S>> literals = new TreeMap<>();

    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command) {
        LiteralCommandNode<S> node = command.build();
        literals.put(node.getLiteral(), node);
        return node;
    }

    public int execute(String input, S source) throws CommandSyntaxException {
        String word = input.trim().split("\\s+", 2)[0];
        LiteralCommandNode<S> node = literals.get(word);
        if (node == null || node.getCommand() == null || !node.canUse(source)) {
            throw new CommandSyntaxException("Unknown or incomplete command: " + word);
        }
        return node.getCommand().run(new CommandContext<>(source, input.trim()));
    }

    public Map<String, LiteralCommandNode<S>> getLiterals() {
        return literals;
    }
}
