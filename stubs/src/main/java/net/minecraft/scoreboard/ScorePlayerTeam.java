// Stand-in of Minecraft's ScorePlayerTeam (stubs/, see README): a team's name, prefix, suffix and
// members.
package net.minecraft.scoreboard;

import net.minecraft.util.text.ITextComponent;
import net.minecraft.util.text.StringTextComponent;

import java.util.LinkedHashSet;
import java.util.Set;

public class ScorePlayerTeam extends Team {
    private final String name;
    private final Set<String> members = new LinkedHashSet<>();
    private ITextComponent prefix = StringTextComponent.field_240750_d_;
    private ITextComponent suffix = StringTextComponent.field_240750_d_;

    public ScorePlayerTeam(String name) {
        this.name = name;
    }

    @Override
    public String func_96661_b() {
        return name;
    }

    /**
     * Stores null as given and notifies no scoreboard, unlike Minecraft, which swaps null for the
     * empty text.
     */
    public void func_207408_a(ITextComponent prefix) {
        this.prefix = prefix;
    }

    public void func_207409_b(ITextComponent suffix) {
        this.suffix = suffix;
    }

    public ITextComponent getPrefix() {
        return prefix;
    }

    public ITextComponent getSuffix() {
        return suffix;
    }

    public Set<String> getMembers() {
        return members;
    }
}
